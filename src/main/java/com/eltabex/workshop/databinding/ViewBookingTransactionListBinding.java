/*
 * Binds the view_booking_transaction_list layout: a LinearLayoutCompat root holding a status image
 * and four text views. The inflate overloads create the tree and delegate to bind, which resolves
 * each child by ID in a fixed order, stops at the first missing one, and otherwise passes all five
 * to the private constructor. Callers then read the final public fields directly and get the root
 * from getRoot.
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

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewBookingTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final MaterialTextView txtCreatedDate;

  @NonNull
  public final MaterialTextView txtPaymentId;

  @NonNull
  public final MaterialTextView txtPaymentType;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  /**
   * Parameters follow bind's lookup order; the four text views share one type, so a swapped
   * argument would compile and silently mislabel fields.
   */
  private ViewBookingTransactionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull MaterialTextView txtCreatedDate,
      @NonNull MaterialTextView txtPaymentId, @NonNull MaterialTextView txtPaymentType,
      @NonNull MaterialTextView txtTotalAmount) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.txtCreatedDate = txtCreatedDate;
    this.txtPaymentId = txtPaymentId;
    this.txtPaymentType = txtPaymentType;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach, which keeps the
    // null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root itself; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.view_booking_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingTransactionListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The status image is checked before any text view, so when several children are missing the
      // message names imgStatus first.
      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      MaterialTextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtPaymentId;
      MaterialTextView txtPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentId == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      MaterialTextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      MaterialTextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ViewBookingTransactionListBinding((LinearLayoutCompat) rootView, imgStatus,
          txtCreatedDate, txtPaymentId, txtPaymentType, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
