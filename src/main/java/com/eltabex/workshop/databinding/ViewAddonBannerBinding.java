/*
 * Binds the view_addon_banner layout: a MaterialCardView root with one image view. inflate creates
 * the card detached, optionally adds it to the parent, and passes it to bind. bind resolves the
 * image by id and throws a NullPointerException naming the id if it is absent.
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

public final class ViewAddonBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  private ViewAddonBannerBinding(@NonNull MaterialCardView rootView,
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
  public static ViewAddonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_addon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddonBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBanner;
      // Returns null if no view with this id is found under the card; a non-image view with this
      // id throws ClassCastException at this assignment.
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The root cast is unchecked, so the layout's top element must be a MaterialCardView.
      return new ViewAddonBannerBinding((MaterialCardView) rootView, imgBanner);
    }
    // With a single lookup, id can only be R.id.imgBanner here, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
