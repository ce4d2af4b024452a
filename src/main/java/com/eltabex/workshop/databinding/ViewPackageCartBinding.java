/*
 * Binds the view_package_cart layout: a MaterialCardView root holding a rounded image, a remove
 * button and four text views, with the root also exposed as llCartDetails. Both inflate overloads
 * inflate the layout, optionally attach it, and call bind. bind looks up each child by id, in
 * declaration order, and returns a holder only when every one is found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewPackageCartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundedImageView imgPackage;

  @NonNull
  public final MaterialButton imgRemoveCart;

  @NonNull
  public final MaterialCardView llCartDetails;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtSubServiceTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewPackageCartBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundedImageView imgPackage, @NonNull MaterialButton imgRemoveCart,
      @NonNull MaterialCardView llCartDetails, @NonNull MaterialTextView txtPrice,
      @NonNull MaterialTextView txtStrikePrice, @NonNull MaterialTextView txtSubServiceTitle,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgPackage = imgPackage;
    this.imgRemoveCart = imgRemoveCart;
    this.llCartDetails = llCartDetails;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
    this.txtSubServiceTitle = txtSubServiceTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_package_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageCartBinding bind(@NonNull View rootView) {
    // Lookups run in the order image, remove button, price, strike price, sub-service title,
    // title. For example, a missing txtStrikePrice leaves id at R.id.txtStrikePrice even though
    // the later views were never tried.
    int id;
    missingId: {
      id = R.id.imgPackage;
      RoundedImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = R.id.imgRemoveCart;
      MaterialButton imgRemoveCart = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCart == null) {
        break missingId;
      }

      // This is the root itself, cast rather than searched for, so llCartDetails and getRoot() are
      // the same card. This step does not change id, and a root of another type throws
      // ClassCastException here.
      MaterialCardView llCartDetails = (MaterialCardView) rootView;

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      id = R.id.txtSubServiceTitle;
      MaterialTextView txtSubServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubServiceTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both card fields hold the same
      // object.
      return new ViewPackageCartBinding((MaterialCardView) rootView, imgPackage, imgRemoveCart,
          llCartDetails, txtPrice, txtStrikePrice, txtSubServiceTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
