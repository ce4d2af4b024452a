/*
 * Binds the vehicle make item, a MaterialCardView holding a vehicle image, a selection container
 * and the vehicle name text. inflate builds R.layout.view_vehicle_make and passes it to bind,
 * which resolves imgVehicle, llSelect and txtVehicleName in that order. Any missing child stops
 * the sequence and raises an exception naming it, so a returned binding has all three fields set.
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

public final class ViewVehicleMakeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final MaterialTextView txtVehicleName;

  private ViewVehicleMakeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgVehicle, @NonNull LinearLayoutCompat llSelect,
      @NonNull MaterialTextView txtVehicleName) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.llSelect = llSelect;
    this.txtVehicleName = txtVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_vehicle_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleMakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txtVehicleName;
      MaterialTextView txtVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all three children are found.
      return new ViewVehicleMakeBinding((MaterialCardView) rootView, imgVehicle, llSelect,
          txtVehicleName);
    }
    // The reported name follows the lookup order: if imgVehicle exists but llSelect and
    // txtVehicleName do not, id is R.id.llSelect and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
