/*
 * Binds a staggered image list item, a MaterialCardView root holding an image view and a delete
 * icon view, and exposes both as typed fields. inflate builds R.layout.view_staggered_image_list
 * and passes the tree to bind, which resolves imgDelete then imgImage and constructs the binding
 * only when both exist.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltabex.workshop.R;

public final class ViewStaggeredImageListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgImage;

  private ViewStaggeredImageListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgImage) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgImage = imgImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaggeredImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStaggeredImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for it;
    // attachment then happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_staggered_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStaggeredImageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgImage;
      AppCompatImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      return new ViewStaggeredImageListBinding((MaterialCardView) rootView, imgDelete, imgImage);
    }
    // id still holds the lookup that failed, so if imgDelete is present and imgImage is absent the
    // exception names imgImage; the resource name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
