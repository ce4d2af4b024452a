/*
 * Binds the view_guarantee layout, whose root must be a LinearLayoutCompat, to two fields.
 * llGuarantee refers to the root itself, and txtTitle is the only child that is looked up. inflate
 * creates the tree and passes it to bind. bind throws NullPointerException naming txtTitle if that
 * child is absent.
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

public final class ViewGuaranteeBinding implements ViewBinding {
  /**
   * Both this field and llGuarantee refer to the same root object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llGuarantee;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Called only from bind, after txtTitle has been found.
   */
  private ViewGuaranteeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGuarantee, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.llGuarantee = llGuarantee;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.view_guarantee, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuaranteeBinding bind(@NonNull View rootView) {
    // The root view itself is llGuarantee.
    LinearLayoutCompat llGuarantee = (LinearLayoutCompat) rootView;
    // The root cast above runs first, so a root that is not a LinearLayoutCompat throws
    // ClassCastException before txtTitle is even looked up.
    int id;
    missingId: {
      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and llGuarantee are passed as the same object, so getRoot and llGuarantee return
      // identical references.
      return new ViewGuaranteeBinding((LinearLayoutCompat) rootView, llGuarantee, txtTitle);
    }
    // With a single lookup, only txtTitle can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
