/*
 * Binds the booking_details_pre_loader layout, a single ShimmerFrameLayout with no child views to
 * look up. bind casts that root and stores it as both rootView and list, so changes made through
 * either field act on the one view.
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

public final class BookingDetailsPreLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout list;

  private BookingDetailsPreLoaderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static BookingDetailsPreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_details_pre_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailsPreLoaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before any cast, with a NullPointerException carrying the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ShimmerFrameLayout makes this cast throw ClassCastException.
    ShimmerFrameLayout list = (ShimmerFrameLayout) rootView;

    return new BookingDetailsPreLoaderBinding((ShimmerFrameLayout) rootView, list);
  }
}
