/*
 * Binds the view_service_tag layout, whose LinearLayoutCompat root also fills the llTag field,
 * plus one child text view, txtTagName. inflate creates the layout and calls bind. bind takes
 * llTag from the root and then looks up txtTagName, throwing if it is absent.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewServiceTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same view as rootView; bind gets it by casting the root rather than by searching the children.
   */
  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final MaterialTextView txtTagName;

  private ViewServiceTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTag, @NonNull MaterialTextView txtTagName) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_service_tag, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type throws ClassCastException
      // here, before the child lookup.
      LinearLayoutCompat llTag = (LinearLayoutCompat) rootView;

      id = R.id.txtTagName;
      MaterialTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
      if (txtTagName == null) {
        break missingId;
      }

      return new ViewServiceTagBinding((LinearLayoutCompat) rootView, llTag, txtTagName);
    }
    // id is assigned only once, so this path always reports R.id.txtTagName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
