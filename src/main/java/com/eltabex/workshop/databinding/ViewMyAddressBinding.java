/*
 * Gives typed access to the nine child views of the view_my_address layout, whose root is a
 * MaterialCardView: two images, a LinearLayoutCompat, five text views and a plain View. Callers
 * obtain it through inflate, which inflates the layout and optionally attaches it, or through bind
 * on an existing tree. Both routes end in bind, which finds each child by id in a fixed order and
 * builds the holder only when all nine are present. The holder keeps no other state, so each
 * inflated tree needs its own binding.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewMyAddressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). Its declared type is MaterialCardView, so callers get
   * card methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgOptionMenu;

  @NonNull
  public final AppCompatImageView imgSelectAddress;

  @NonNull
  public final LinearLayoutCompat llSelectMyAddress;

  @NonNull
  public final MaterialTextView txtAddressLine1;

  @NonNull
  public final MaterialTextView txtAddressType;

  @NonNull
  public final MaterialTextView txtCustomerName;

  @NonNull
  public final MaterialTextView txtMobileNumber;

  @NonNull
  public final MaterialTextView txtSetDefault;

  @NonNull
  public final View viewSelectAddress;

  private ViewMyAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgOptionMenu, @NonNull AppCompatImageView imgSelectAddress,
      @NonNull LinearLayoutCompat llSelectMyAddress, @NonNull MaterialTextView txtAddressLine1,
      @NonNull MaterialTextView txtAddressType, @NonNull MaterialTextView txtCustomerName,
      @NonNull MaterialTextView txtMobileNumber, @NonNull MaterialTextView txtSetDefault,
      @NonNull View viewSelectAddress) {
    this.rootView = rootView;
    this.imgOptionMenu = imgOptionMenu;
    this.imgSelectAddress = imgSelectAddress;
    this.llSelectMyAddress = llSelectMyAddress;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtAddressType = txtAddressType;
    this.txtCustomerName = txtCustomerName;
    this.txtMobileNumber = txtMobileNumber;
    this.txtSetDefault = txtSetDefault;
    this.viewSelectAddress = viewSelectAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params. The addView that follows does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAddressBinding bind(@NonNull View rootView) {
    // The lookups below run in a fixed order, and each overwrites id before it is tried. For
    // example, if imgOptionMenu and imgSelectAddress are found but llSelectMyAddress is not, id
    // stays at R.id.llSelectMyAddress and the exception names that resource.
    int id;
    missingId: {
      id = R.id.imgOptionMenu;
      AppCompatImageView imgOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionMenu == null) {
        break missingId;
      }

      id = R.id.imgSelectAddress;
      AppCompatImageView imgSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAddress == null) {
        break missingId;
      }

      id = R.id.llSelectMyAddress;
      // findChildViewById is generic, so the target type comes from the variable. A child with
      // this id that is not a LinearLayoutCompat fails with ClassCastException, not the missing-id
      // error.
      LinearLayoutCompat llSelectMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMyAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressLine1;
      MaterialTextView txtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txtAddressType;
      MaterialTextView txtAddressType = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressType == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      MaterialTextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      MaterialTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtSetDefault;
      MaterialTextView txtSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtSetDefault == null) {
        break missingId;
      }

      id = R.id.viewSelectAddress;
      View viewSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAddress == null) {
        break missingId;
      }

      return new ViewMyAddressBinding((MaterialCardView) rootView, imgOptionMenu, imgSelectAddress,
          llSelectMyAddress, txtAddressLine1, txtAddressType, txtCustomerName, txtMobileNumber,
          txtSetDefault, viewSelectAddress);
    }
    // Reached only by a break, so id is the one that was missing. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
