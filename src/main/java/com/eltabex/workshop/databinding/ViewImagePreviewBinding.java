/*
 * Wraps the view_image_preview layout, whose root is itself a PhotoView, so there are no children
 * to look up. Both inflate overloads inflate the layout and hand it to bind, which only checks for
 * null and casts.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.eltabex.workshop.R;

public final class ViewImagePreviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imgView;

  private ViewImagePreviewBinding(@NonNull PhotoView rootView, @NonNull PhotoView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgView is the same object as the root, so getRoot() and imgView refer to one view. A root
    // that is not a PhotoView fails this cast.
    PhotoView imgView = (PhotoView) rootView;

    return new ViewImagePreviewBinding((PhotoView) rootView, imgView);
  }
}
