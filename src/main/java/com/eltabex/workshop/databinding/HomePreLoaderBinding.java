/*
 * Binds the home_pre_loader shimmer placeholder layout, whose root is also its only exposed view.
 * inflate builds the layout and bind wraps it, so rootView and list refer to the same
 * ShimmerFrameLayout.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltabex.workshop.R;

public final class HomePreLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout list;

  private HomePreLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_pre_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePreLoaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check reports a null argument
    // by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: list is the root itself, and a root of another class fails
    // this cast with a ClassCastException.
    ShimmerFrameLayout list = (ShimmerFrameLayout) rootView;

    return new HomePreLoaderBinding((ShimmerFrameLayout) rootView, list);
  }
}
