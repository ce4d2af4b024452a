/*
 * Binds the view_estimate_list layout, whose root must be a MaterialCardView holding ten required
 * child views, to typed final fields. Both inflate overloads create the view tree and pass its
 * root to bind; bind can also be called on its own when the tree already exists. bind looks up the
 * children by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first id that is not found ends the process with a NullPointerException naming that resource.
 * Once built, none of the references can be reassigned.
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

public final class ViewEstimateListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a MaterialCardView rather
   * than a plain View.
   */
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
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewEstimateListBinding(@NonNull MaterialCardView rootView,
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

  /**
   * Returns the same object that was passed to bind, or the one inflate produced.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no container layout params for the root, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewEstimateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstimateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets matching layout params; attachToRoot is
    // false so that attaching happens explicitly below, and only on request.
    View root = inflater.inflate(R.layout.view_estimate_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; with a
      // null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used directly on an existing root inflated from this layout. Each lookup runs only if
   * every earlier one succeeded.
   */
  @NonNull
  public static ViewEstimateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. Control then
    // falls to the exception code below, with id still holding the id that failed.
    missingId: {
      id = R.id.btnShowDetails;
      // findChildViewById returns null when no view under the root has this id. The generic return
      // is checked against MaterialButton on assignment, so a view of another class with this id
      // throws ClassCastException.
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

      // The root must be a MaterialCardView; any other root class throws ClassCastException here
      // instead of the missing-view error.
      return new ViewEstimateListBinding((MaterialCardView) rootView, btnShowDetails, imgVehicle,
          llBooking, txtAppointmentDate, txtAppointmentTime, txtOrderNumber, txtStatus,
          txtVehicleMakeName, txtVehicleModelName, txtVehicleNumber);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // txtStatus and txtVehicleNumber were both absent, only the txtStatus name would be reported,
    // because txtStatus is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
