/*
 * Binds the view_booking_premium_list layout: a LinearLayoutCompat root with a RoundedImageView
 * and four text views, one of them an expiry date. Both inflate overloads build the tree and pass
 * it to bind, which walks the five IDs in a labeled block and stops at the first null, so a
 * binding exists only when every child was found. Fields are final and set once in the private
 * constructor.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewBookingPremiumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgPackage;

  @NonNull
  public final MaterialTextView txtExpiryDate;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewBookingPremiumListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgPackage, @NonNull MaterialTextView txtExpiryDate,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtStrikePrice,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgPackage = imgPackage;
    this.txtExpiryDate = txtExpiryDate;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingPremiumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_booking_premium_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, since the
      // nullable parameter is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingPremiumListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imgPackage;
      RoundedImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      // Example: a layout with imgPackage but no txtExpiryDate breaks out here, and the exception
      // message names txtExpiryDate, while txtPrice, txtStrikePrice and txtTitle are never
      // searched.
      id = R.id.txtExpiryDate;
      MaterialTextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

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

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting requires a LinearLayoutCompat root; any other root type throws ClassCastException
      // even if all five children exist.
      return new ViewBookingPremiumListBinding((LinearLayoutCompat) rootView, imgPackage,
          txtExpiryDate, txtPrice, txtStrikePrice, txtTitle);
    }
    // Converts the failing integer ID back to its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
