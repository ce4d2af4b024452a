/*
 * Binds the my_vehicle_pre_loader shimmer placeholder layout, whose root is the only view it
 * exposes. inflate creates the layout and calls bind, and both stored fields end up pointing at
 * the one ShimmerFrameLayout root.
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

public final class MyVehiclePreLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout list;

  private MyVehiclePreLoaderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static MyVehiclePreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVehiclePreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_vehicle_pre_loader, parent, false);
    // When attaching, parent must be non-null; the inflater was told false so that it returns the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVehiclePreLoaderBinding bind(@NonNull View rootView) {
    // Annotations alone do not stop a null at run time, so this explicit check raises a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is not searched for among the children; it is the root cast to ShimmerFrameLayout, and
    // any other root class throws ClassCastException.
    ShimmerFrameLayout list = (ShimmerFrameLayout) rootView;

    return new MyVehiclePreLoaderBinding((ShimmerFrameLayout) rootView, list);
  }
}
