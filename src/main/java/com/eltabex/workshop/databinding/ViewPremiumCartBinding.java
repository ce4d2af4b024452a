/*
 * Binds the premium-cart layout: a MaterialCardView root holding a package image, a remove button
 * and four text views for title, price, struck-through price and expiry date. The root is also
 * exposed as llCartDetails. The inflate overloads inflate the layout and call bind, which resolves
 * the six children in order and builds the binding only if all are found.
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

public final class ViewPremiumCartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundedImageView imgPackage;

  @NonNull
  public final MaterialButton imgRemoveCart;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than searching
   * for it.
   */
  @NonNull
  public final MaterialCardView llCartDetails;

  @NonNull
  public final MaterialTextView txtExpiryDate;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Because llCartDetails comes from the root, it and rootView are identical here. Code that
   * treats them as separate views would be acting on one card twice.
   */
  private ViewPremiumCartBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundedImageView imgPackage, @NonNull MaterialButton imgRemoveCart,
      @NonNull MaterialCardView llCartDetails, @NonNull MaterialTextView txtExpiryDate,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtStrikePrice,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgPackage = imgPackage;
    this.imgRemoveCart = imgRemoveCart;
    this.llCartDetails = llCartDetails;
    this.txtExpiryDate = txtExpiryDate;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. Attachment needs a non-null parent,
    // through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.view_premium_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every searched child stores its id first, so a break leaves id naming the first child that
    // was not found. For example, if imgRemoveCart is missing, the lookup after imgPackage breaks
    // out, and the four text views are never searched.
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

      // No lookup and no id update happen here, so this step cannot break out of the block. A root
      // that is not a MaterialCardView throws a ClassCastException instead. That happens before
      // the text views are checked, so such a root never reaches the missing-view message for
      // them.
      MaterialCardView llCartDetails = (MaterialCardView) rootView;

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

      // All six searched children are non-null at this point. The root is passed twice, once as
      // rootView and once as llCartDetails.
      return new ViewPremiumCartBinding((MaterialCardView) rootView, imgPackage, imgRemoveCart,
          llCartDetails, txtExpiryDate, txtPrice, txtStrikePrice, txtTitle);
    }
    // Only reachable through a break, so id is always one of the ids assigned just before a failed
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
