/*
 * Gives typed access to the two child views of the booking-success layout. Either inflate overload
 * builds the tree from R.layout.activity_booking_success and hands its root to bind, which looks
 * up the continue button and the order-number text by ID before calling the private constructor.
 * Callers pass getRoot() to the screen and use the public fields to set text or listeners. If
 * either view is absent, bind throws instead of returning a partly filled object.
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
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ActivityBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView txtOrderNumber;

  private ActivityBookingSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialTextView txtOrderNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.txtOrderNumber = txtOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent when that flag is true; adding the view by hand keeps root as the layout's own root
    // so bind can cast it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      MaterialTextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      // The cast only succeeds if the layout's root is a LinearLayoutCompat; any other root type
      // gives a ClassCastException here.
      return new ActivityBookingSuccessBinding((LinearLayoutCompat) rootView, btnContinue,
          txtOrderNumber);
    }
    // getResourceName gives a string of the form package:id/txtOrderNumber, so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
