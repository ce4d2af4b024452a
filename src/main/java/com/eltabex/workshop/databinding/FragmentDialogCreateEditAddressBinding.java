/*
 * Holds typed references to the views of the create/edit address dialog layout, so callers can
 * reach each field without doing their own id lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both routes end in
 * bind, which resolves all twenty views and only then calls the private constructor. A binding
 * therefore exists only when every listed view was found, and because all fields are final its
 * references stay fixed for its lifetime.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltabex.workshop.R;

public final class FragmentDialogCreateEditAddressBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Callers read the public final view references directly; bind has already checked each one for
   * null before the constructor runs, which is what backs the NonNull annotations.
   */
  @NonNull
  public final MaterialButton btnSaveDetails;

  @NonNull
  public final TextInputEditText etAddress1;

  @NonNull
  public final TextInputEditText etAddress2;

  @NonNull
  public final TextInputEditText etAddressType;

  @NonNull
  public final TextInputEditText etCityName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etRegionName;

  @NonNull
  public final MaterialButton llAutoDetectLocation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilAddress1;

  @NonNull
  public final TextInputLayout tilAddress2;

  @NonNull
  public final TextInputLayout tilAddressType;

  @NonNull
  public final TextInputLayout tilCityName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilRegionName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references and does no lookups of its own.
   */
  private FragmentDialogCreateEditAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSaveDetails, @NonNull TextInputEditText etAddress1,
      @NonNull TextInputEditText etAddress2, @NonNull TextInputEditText etAddressType,
      @NonNull TextInputEditText etCityName, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputEditText etRegionName, @NonNull MaterialButton llAutoDetectLocation,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextInputLayout tilAddress1,
      @NonNull TextInputLayout tilAddress2, @NonNull TextInputLayout tilAddressType,
      @NonNull TextInputLayout tilCityName, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilPostalCode,
      @NonNull TextInputLayout tilRegionName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSaveDetails = btnSaveDetails;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etAddressType = etAddressType;
    this.etCityName = etCityName;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostalCode = etPostalCode;
    this.etRegionName = etRegionName;
    this.llAutoDetectLocation = llAutoDetectLocation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilAddress1 = tilAddress1;
    this.tilAddress2 = tilAddress2;
    this.tilAddressType = tilAddressType;
    this.tilCityName = tilCityName;
    this.tilName = tilName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPostalCode = tilPostalCode;
    this.tilRegionName = tilRegionName;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, so a caller can install it as the
   * content of whatever hosts this layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without layout params from a parent and is left
   * detached, so the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentDialogCreateEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing true
    // would make inflate return the parent, while bind needs this layout's own root, so parent
    // serves only to give the root its layout params and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_create_edit_address, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks an expected view fails in the
    // same way as a direct bind call.
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order, the same as the constructor's parameter order, and
   * returns a binding only if every lookup succeeds. For example, if the layout lacks etAddress2,
   * the first two lookups succeed, id then holds R.id.etAddress2, the break skips the return, and
   * the method throws with that id's name.
   */
  @NonNull
  public static FragmentDialogCreateEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSaveDetails;
      // findChildViewById looks for the id among rootView's children and their descendants and
      // returns null when it is absent; each null check in this block tests for that case.
      MaterialButton btnSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDetails == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      TextInputEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      TextInputEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etAddressType;
      TextInputEditText etAddressType = ViewBindings.findChildViewById(rootView, id);
      if (etAddressType == null) {
        break missingId;
      }

      id = R.id.etCityName;
      TextInputEditText etCityName = ViewBindings.findChildViewById(rootView, id);
      if (etCityName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etRegionName;
      TextInputEditText etRegionName = ViewBindings.findChildViewById(rootView, id);
      if (etRegionName == null) {
        break missingId;
      }

      id = R.id.llAutoDetectLocation;
      MaterialButton llAutoDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llAutoDetectLocation == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The til lookups run after all the et lookups, so a missing text input layout is reported
      // only after every edit text was found.
      id = R.id.tilAddress1;
      TextInputLayout tilAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress1 == null) {
        break missingId;
      }

      id = R.id.tilAddress2;
      TextInputLayout tilAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress2 == null) {
        break missingId;
      }

      id = R.id.tilAddressType;
      TextInputLayout tilAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressType == null) {
        break missingId;
      }

      id = R.id.tilCityName;
      TextInputLayout tilCityName = ViewBindings.findChildViewById(rootView, id);
      if (tilCityName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilPostalCode;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.tilRegionName;
      TextInputLayout tilRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tilRegionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentDialogCreateEditAddressBinding((CoordinatorLayout) rootView,
          btnSaveDetails, etAddress1, etAddress2, etAddressType, etCityName, etName, etPhoneNumber,
          etPostalCode, etRegionName, llAutoDetectLocation, swipeRefreshLayout, tilAddress1,
          tilAddress2, tilAddressType, tilCityName, tilName, tilPhoneNumber, tilPostalCode,
          tilRegionName, toolbar);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName turns
    // it into the package:type/entry form, for example ending in id/etAddress2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with missing views;
    // the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
