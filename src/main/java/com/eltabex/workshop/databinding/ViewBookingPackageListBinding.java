/*
 * Binds the view_booking_package_list layout, a LinearLayoutCompat root holding a RoundedImageView
 * and four text views. Inflation and binding share one path: both inflate overloads finish in
 * bind, which resolves the five children in a fixed order and only then builds the holder, so a
 * returned instance has all fields set. The root is exposed through getRoot with its concrete
 * type.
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

public final class ViewBookingPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgPackage;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtSubServiceTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Parameters follow the order in which bind resolves the children; the four text views share one
   * type, so swapping two arguments at the call would still compile and put the wrong view in a
   * field.
   */
  private ViewBookingPackageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgPackage, @NonNull MaterialTextView txtPrice,
      @NonNull MaterialTextView txtStrikePrice, @NonNull MaterialTextView txtSubServiceTitle,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgPackage = imgPackage;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
    this.txtSubServiceTitle = txtSubServiceTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.view_booking_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingPackageListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The image lookup comes first, so if several children are absent the exception names
      // imgPackage before any text view.
      id = R.id.imgPackage;
      RoundedImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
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

      // Reaching this return means all five lookups succeeded; the cast still throws
      // ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ViewBookingPackageListBinding((LinearLayoutCompat) rootView, imgPackage, txtPrice,
          txtStrikePrice, txtSubServiceTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
