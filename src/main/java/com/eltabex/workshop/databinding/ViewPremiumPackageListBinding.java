/*
 * Wraps the card layout view_premium_package_list in an object that exposes its root and six named
 * children as typed, final fields. An instance comes from inflate, which inflates the layout and
 * hands the new root to bind, or from calling bind directly on a view inflated elsewhere. bind
 * finds every child by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding never holds a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewPremiumPackageListBinding implements ViewBinding {
  /**
   * Top of the bound layout and the value getRoot returns; bind fills it by casting the given view
   * to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundedImageView imgServices;

  @NonNull
  public final LinearLayoutCompat llPackage;

  @NonNull
  public final MaterialTextView txtDiscountPrice;

  @NonNull
  public final MaterialTextView txtPackageName;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewPremiumPackageListBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundedImageView imgServices, @NonNull LinearLayoutCompat llPackage,
      @NonNull MaterialTextView txtDiscountPrice, @NonNull MaterialTextView txtPackageName,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtStrikePrice) {
    this.rootView = rootView;
    this.imgServices = imgServices;
    this.llPackage = llPackage;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPackageName = txtPackageName;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for: the parent only supplies layout
    // params here. With true, the inflater would return the parent and bind would get the wrong
    // view, so the add happens below instead.
    View root = inflater.inflate(R.layout.view_premium_package_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumPackageListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.txtDiscountPrice;
      MaterialTextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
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

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      return new ViewPremiumPackageListBinding((MaterialCardView) rootView, imgServices, llPackage,
          txtDiscountPrice, txtPackageName, txtPrice, txtStrikePrice);
    }
    // Reached only through a break, so id holds the first lookup that came back null. For a
    // missing txtPrice, the message ends with that id's full resource name, of the form
    // package:id/txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
