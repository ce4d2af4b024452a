/*
 * Binds the pre_loader layout, a single ShimmerFrameLayout that serves as both root and list. The
 * shorter inflate passes a null parent and false, so its result is never attached and uses default
 * layout params.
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

public final class PreLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout list;

  private PreLoaderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static PreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent is accepted as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.pre_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreLoaderBinding bind(@NonNull View rootView) {
    // This check throws with the message "rootView" before the cast, instead of failing inside the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout list = (ShimmerFrameLayout) rootView;

    return new PreLoaderBinding((ShimmerFrameLayout) rootView, list);
  }
}
