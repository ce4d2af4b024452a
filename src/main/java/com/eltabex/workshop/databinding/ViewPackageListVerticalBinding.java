/*
 * Binds the vertical package card layout: a MaterialCardView root holding two buttons, a rounded
 * image, a linear layout and four text views. Its fields are a subset of those in
 * ViewPackageListBinding, with no rating, tag list or detail-list views. The inflate overloads
 * inflate the layout and hand it to bind, and bind checks all eight children in order before it
 * constructs the binding. No field can be null once construction succeeds.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewPackageListVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final RoundedImageView imgServices;

  @NonNull
  public final LinearLayoutCompat llPackage;

  @NonNull
  public final MaterialTextView txtPackageName;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtServiceList;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  /**
   * Private, so bind is the only way to build an instance. That guarantees every argument has been
   * checked.
   */
  private ViewPackageListVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull MaterialButton btnCheckout,
      @NonNull RoundedImageView imgServices, @NonNull LinearLayoutCompat llPackage,
      @NonNull MaterialTextView txtPackageName, @NonNull MaterialTextView txtPrice,
      @NonNull MaterialTextView txtServiceList, @NonNull MaterialTextView txtStrikePrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnCheckout = btnCheckout;
    this.imgServices = imgServices;
    this.llPackage = llPackage;
    this.txtPackageName = txtPackageName;
    this.txtPrice = txtPrice;
    this.txtServiceList = txtServiceList;
    this.txtStrikePrice = txtStrikePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller is responsible for adding getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_package_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageListVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each search, so a break leaves id naming the first child that was
    // not found. For example, if txtPrice is missing, the five lookups before it succeed, the
    // sixth breaks out, and txtServiceList and txtStrikePrice are never searched.
    missingId: {
      id = R.id.btnAddToCart;
      // Returns null when no view under the root carries this id. The root itself is not checked.
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.imgServices;
      RoundedImageView imgServices = ViewBindings.findChildViewById(rootView, id);
      if (imgServices == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayoutCompat llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      MaterialTextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtServiceList;
      MaterialTextView txtServiceList = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceList == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with a ClassCastException instead of
      // the missing-view exception.
      return new ViewPackageListVerticalBinding((MaterialCardView) rootView, btnAddToCart,
          btnCheckout, imgServices, llPackage, txtPackageName, txtPrice, txtServiceList,
          txtStrikePrice);
    }
    // Converts the failing id into its resource name so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
