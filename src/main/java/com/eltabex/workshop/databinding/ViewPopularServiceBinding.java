/*
 * Binds the popular-service layout: a MaterialCardView root holding one banner image. The inflate
 * overloads inflate the layout and call bind, which finds the image and fails with a
 * NullPointerException naming it when it is absent.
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

public final class ViewPopularServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  private ViewPopularServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_popular_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopularServiceBinding bind(@NonNull View rootView) {
    // The image is searched for under the card, and the card itself is not a candidate. A layout
    // whose root is the image would therefore fail this check.
    int id = R.id.imgBanner;
    AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
    if (imgBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgBanner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the image was found. A root that is not a MaterialCardView then
    // throws a ClassCastException.
    return new ViewPopularServiceBinding((MaterialCardView) rootView, imgBanner);
  }
}
