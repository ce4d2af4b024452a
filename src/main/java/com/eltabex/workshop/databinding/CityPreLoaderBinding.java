/*
 * Wraps the city_pre_loader layout, whose root is a ShimmerFrameLayout, in a typed holder. Callers
 * inflate the layout or bind an existing view, and both routes end in bind, which casts the root
 * and builds the holder.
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

/**
 * A pre loader view for cities, a loader view to show shimmer effects.
 */
public final class CityPreLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout list;

  private CityPreLoaderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static CityPreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attaching is left to the step below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.city_pre_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPreLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: list is the same ShimmerFrameLayout as the root, so a root of
    // another type throws ClassCastException.
    ShimmerFrameLayout list = (ShimmerFrameLayout) rootView;

    return new CityPreLoaderBinding((ShimmerFrameLayout) rootView, list);
  }
}
