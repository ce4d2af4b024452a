/*
 * Binds the view_booking_list layout: a MaterialCardView root with a button, an image, a
 * LinearLayoutCompat and seven text views. The two inflate overloads create the view tree and hand
 * it to bind, which checks the ten children one after another in a labeled block and either builds
 * the holder or throws naming the first absent ID. All ten child fields are final and public, so
 * callers read them directly after construction, while the root remains private behind getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewBookingListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnShowDetails;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llBooking;

  @NonNull
  public final MaterialTextView txtAppointmentDate;

  @NonNull
  public final MaterialTextView txtAppointmentTime;

  @NonNull
  public final MaterialTextView txtOrderNumber;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final MaterialTextView txtVehicleMakeName;

  @NonNull
  public final MaterialTextView txtVehicleModelName;

  @NonNull
  public final MaterialTextView txtVehicleNumber;

  /**
   * Takes the root plus ten children in the same order bind finds them; private so only bind,
   * after its null checks, can call it.
   */
  private ViewBookingListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnShowDetails, @NonNull AppCompatImageView imgVehicle,
      @NonNull LinearLayoutCompat llBooking, @NonNull MaterialTextView txtAppointmentDate,
      @NonNull MaterialTextView txtAppointmentTime, @NonNull MaterialTextView txtOrderNumber,
      @NonNull MaterialTextView txtStatus, @NonNull MaterialTextView txtVehicleMakeName,
      @NonNull MaterialTextView txtVehicleModelName, @NonNull MaterialTextView txtVehicleNumber) {
    this.rootView = rootView;
    this.btnShowDetails = btnShowDetails;
    this.imgVehicle = imgVehicle;
    this.llBooking = llBooking;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentTime = txtAppointmentTime;
    this.txtOrderNumber = txtOrderNumber;
    this.txtStatus = txtStatus;
    this.txtVehicleMakeName = txtVehicleMakeName;
    this.txtVehicleModelName = txtVehicleModelName;
    this.txtVehicleNumber = txtVehicleNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without layout params from any
    // container and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params resolve for that
    // parent type while the caller still controls whether it is added.
    View root = inflater.inflate(R.layout.view_booking_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    // The break target skips the return below, so control reaches the throw only when a lookup
    // returned null, and id then holds that lookup's ID.
    missingId: {
      id = R.id.btnShowDetails;
      MaterialButton btnShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetails == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llBooking;
      LinearLayoutCompat llBooking = ViewBindings.findChildViewById(rootView, id);
      if (llBooking == null) {
        break missingId;
      }

      id = R.id.txtAppointmentDate;
      MaterialTextView txtAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDate == null) {
        break missingId;
      }

      id = R.id.txtAppointmentTime;
      MaterialTextView txtAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentTime == null) {
        break missingId;
      }

      id = R.id.txtOrderNumber;
      MaterialTextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      MaterialTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Example: if every view through txtStatus is found but txtVehicleMakeName is not, the break
      // fires here with id set to R.id.txtVehicleMakeName, and the last two views are never looked
      // up.
      id = R.id.txtVehicleMakeName;
      MaterialTextView txtVehicleMakeName = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMakeName == null) {
        break missingId;
      }

      id = R.id.txtVehicleModelName;
      MaterialTextView txtVehicleModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModelName == null) {
        break missingId;
      }

      id = R.id.txtVehicleNumber;
      MaterialTextView txtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; binding any other root type throws
      // ClassCastException here.
      return new ViewBookingListBinding((MaterialCardView) rootView, btnShowDetails, imgVehicle,
          llBooking, txtAppointmentDate, txtAppointmentTime, txtOrderNumber, txtStatus,
          txtVehicleMakeName, txtVehicleModelName, txtVehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose text ends in the resolved resource name
    // of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
