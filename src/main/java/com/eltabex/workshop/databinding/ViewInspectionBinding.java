/*
 * Holds typed references into the view_inspection layout: an image and a title under a
 * LinearLayoutCompat root that doubles as the llIncluded field. Inflating through either overload
 * ends in bind. bind finds each child by id and either returns a fully populated binding or throws
 * with the name of the first missing id.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final LinearLayoutCompat llIncluded;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewInspectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgService, @NonNull LinearLayoutCompat llIncluded,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.llIncluded = llIncluded;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the labeled block names the view that
    // was missing. imgService is checked before txtTitle.
    int id;
    missingId: {
      id = R.id.imgService;
      AppCompatImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up. If the root is not a
      // LinearLayoutCompat, a ClassCastException is thrown before the title is even checked.
      LinearLayoutCompat llIncluded = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewInspectionBinding((LinearLayoutCompat) rootView, imgService, llIncluded,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
