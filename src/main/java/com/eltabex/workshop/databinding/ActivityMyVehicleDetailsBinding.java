/*
 * Binds the vehicle details form in activity_my_vehicle_details. inflate builds the tree and bind
 * resolves every required view by id, in a fixed order. bind passes them to the private
 * constructor, so each public field refers to a view inside the root CoordinatorLayout. Each text
 * input appears twice: as its TextInputLayout wrapper (til fields) and as the TextInputEditText
 * inside it (et fields). A maintainer can reach the wrapper's hint and error API and the field's
 * text separately. A missing view makes bind throw, and no binding is returned.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

/**
 * Instances never change after construction; the only way to get one is through bind, directly or
 * through inflate.
 */
public final class ActivityMyVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed text sits here, while errors and hints for the same input belong on the matching til
   * field below.
   */
  @NonNull
  public final TextInputEditText etChassisNumber;

  @NonNull
  public final TextInputEditText etEngineNumber;

  @NonNull
  public final TextInputEditText etKilometer;

  @NonNull
  public final TextInputEditText etRegistrationNumber;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final MaterialButton llSaveDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Wrapper around etChassisNumber. Each til field pairs with the et field of the same suffix.
   */
  @NonNull
  public final TextInputLayout tilChassisNumber;

  @NonNull
  public final TextInputLayout tilEngineNumber;

  @NonNull
  public final TextInputLayout tilKilometer;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextInputLayout tilYear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtApply;

  @NonNull
  public final MaterialTextView txtMakeName;

  @NonNull
  public final MaterialTextView txtModelName;

  @NonNull
  public final MaterialTextView txtTitleVerifyVehicle;

  /**
   * Takes the views in the same order bind looks them up and stores each one unchanged.
   */
  private ActivityMyVehicleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etChassisNumber, @NonNull TextInputEditText etEngineNumber,
      @NonNull TextInputEditText etKilometer, @NonNull TextInputEditText etRegistrationNumber,
      @NonNull TextInputEditText etYear, @NonNull AppCompatImageView imgVehicle,
      @NonNull MaterialButton llSaveDetails, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout tilChassisNumber, @NonNull TextInputLayout tilEngineNumber,
      @NonNull TextInputLayout tilKilometer, @NonNull TextInputLayout tilRegistrationNumber,
      @NonNull TextInputLayout tilYear, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtApply, @NonNull MaterialTextView txtMakeName,
      @NonNull MaterialTextView txtModelName, @NonNull MaterialTextView txtTitleVerifyVehicle) {
    this.rootView = rootView;
    this.etChassisNumber = etChassisNumber;
    this.etEngineNumber = etEngineNumber;
    this.etKilometer = etKilometer;
    this.etRegistrationNumber = etRegistrationNumber;
    this.etYear = etYear;
    this.imgVehicle = imgVehicle;
    this.llSaveDetails = llSaveDetails;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilChassisNumber = tilChassisNumber;
    this.tilEngineNumber = tilEngineNumber;
    this.tilKilometer = tilKilometer;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tilYear = tilYear;
    this.toolbar = toolbar;
    this.txtApply = txtApply;
    this.txtMakeName = txtMakeName;
    this.txtModelName = txtModelName;
    this.txtTitleVerifyVehicle = txtTitleVerifyVehicle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element have nothing to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching there would make it return the parent, and bind must
    // receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_my_vehicle_details, parent, false);
    if (attachToParent) {
      // This call fails if attachToParent is true but parent is null, so callers asking to attach
      // must supply a parent.
      parent.addView(root);
    }
    // bind searches the views below root; if a required id sits only on root itself, the lookup
    // does not match it.
    return bind(root);
  }

  @NonNull
  public static ActivityMyVehicleDetailsBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: any break jumps past the constructor call to the throw, with id holding the
    // lookup that just failed.
    missingId: {
      // The order matters only for the error. If etKilometer and tilYear are both missing,
      // etKilometer is reported because it comes first.
      id = R.id.etChassisNumber;
      TextInputEditText etChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumber == null) {
        break missingId;
      }

      id = R.id.etEngineNumber;
      TextInputEditText etEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNumber == null) {
        break missingId;
      }

      id = R.id.etKilometer;
      TextInputEditText etKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etKilometer == null) {
        break missingId;
      }

      id = R.id.etRegistrationNumber;
      TextInputEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.etYear;
      TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      // Taken as AppCompatImageView. The generic lookup returns whatever view carries the id, so a
      // view of another type here would fail at this assignment.
      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llSaveDetails;
      MaterialButton llSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSaveDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Wrapper lookups start only after all five edit texts and the other views above were found.
      id = R.id.tilChassisNumber;
      TextInputLayout tilChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilChassisNumber == null) {
        break missingId;
      }

      id = R.id.tilEngineNumber;
      TextInputLayout tilEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilEngineNumber == null) {
        break missingId;
      }

      id = R.id.tilKilometer;
      TextInputLayout tilKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tilKilometer == null) {
        break missingId;
      }

      id = R.id.tilRegistrationNumber;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tilYear;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtApply;
      MaterialTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtMakeName;
      MaterialTextView txtMakeName = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeName == null) {
        break missingId;
      }

      id = R.id.txtModelName;
      MaterialTextView txtModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtModelName == null) {
        break missingId;
      }

      id = R.id.txtTitleVerifyVehicle;
      MaterialTextView txtTitleVerifyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVerifyVehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CoordinatorLayout,
      // even though every child lookup succeeded.
      return new ActivityMyVehicleDetailsBinding((CoordinatorLayout) rootView, etChassisNumber,
          etEngineNumber, etKilometer, etRegistrationNumber, etYear, imgVehicle, llSaveDetails,
          swipeRefreshLayout, tilChassisNumber, tilEngineNumber, tilKilometer, tilRegistrationNumber,
          tilYear, toolbar, txtApply, txtMakeName, txtModelName, txtTitleVerifyVehicle);
    }
    // getResourceName gives the full name, for example com.eltabex.workshop:id/etYear, which
    // names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
