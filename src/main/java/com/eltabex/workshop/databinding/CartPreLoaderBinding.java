/*
 * Wraps the cart_pre_loader layout, whose root is a ShimmerFrameLayout, in a typed holder. The
 * inflate overloads create the view and pass it to bind, which casts the root and constructs the
 * holder.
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
 * A pre loader view for cart items.
 */
public final class CartPreLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout list;

  private CartPreLoaderBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static CartPreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return this layout's root, while the parent still
    // supplies layout parameters. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cart_pre_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPreLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list field, so both references point at one ShimmerFrameLayout. A
    // root of any other type fails this cast.
    ShimmerFrameLayout list = (ShimmerFrameLayout) rootView;

    return new CartPreLoaderBinding((ShimmerFrameLayout) rootView, list);
  }
}
