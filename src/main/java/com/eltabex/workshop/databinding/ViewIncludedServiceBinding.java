/*
 * Wraps the view_included_service layout: an image and a title found inside a LinearLayoutCompat
 * root, which is also exposed as llIncluded. The inflate overloads inflate the layout and pass it
 * to bind. bind resolves the children by id and throws, naming the id, when one is absent, so
 * every field is set on a returned binding.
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

public final class ViewIncludedServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final LinearLayoutCompat llIncluded;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewIncludedServiceBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewIncludedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncludedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. When it is true, the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_included_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncludedServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgService;
      AppCompatImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      // llIncluded is not searched for: it is the root view itself, cast, so it and getRoot() are
      // the same object. This step leaves the id variable unchanged.
      LinearLayoutCompat llIncluded = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewIncludedServiceBinding((LinearLayoutCompat) rootView, imgService, llIncluded,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
