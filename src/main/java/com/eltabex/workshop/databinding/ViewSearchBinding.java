/*
 * Binds the view_search layout: a LinearLayoutCompat root, a rounded image and a text view found
 * by id, and llSelect, which is the root again under its own field name. bind runs the two lookups
 * in order and throws on the first that fails. inflate only creates the layout and hands it to
 * bind.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgService;

  /**
   * The same object getRoot returns; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final MaterialTextView txtServiceName;

  private ViewSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgService, @NonNull LinearLayoutCompat llSelect,
      @NonNull MaterialTextView txtServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.llSelect = llSelect;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgService;
      RoundedImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      // The root holds this id itself, so no child search is made and id is not changed. The
      // following lookup sets id before it can break.
      LinearLayoutCompat llSelect = (LinearLayoutCompat) rootView;

      id = R.id.txtServiceName;
      MaterialTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      return new ViewSearchBinding((LinearLayoutCompat) rootView, imgService, llSelect,
          txtServiceName);
    }
    // id here is the failed lookup's id, imgService or txtServiceName, since those are the only
    // two ids bind assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
