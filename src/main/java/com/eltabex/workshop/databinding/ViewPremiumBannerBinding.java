/*
 * Binds the premium-banner layout, whose root view is a single RoundedImageView with no children.
 * The root is exposed both through getRoot and as imgBanner, so both give the same object. bind
 * performs no child lookups; it only checks the root for null and casts it.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewPremiumBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imgBanner;

  private ViewPremiumBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise surface only at the cast or later. This
    // check fails first with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgBanner is the root itself, so changes made through it and through getRoot() affect the
    // same view. A root that is not a RoundedImageView throws a ClassCastException here.
    RoundedImageView imgBanner = (RoundedImageView) rootView;

    return new ViewPremiumBannerBinding((RoundedImageView) rootView, imgBanner);
  }
}
