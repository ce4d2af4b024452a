/*
 * Binds the request-quote screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_request_quote and hands its root to bind. bind looks up twenty-four child
 * views by id and passes them, with the root, to the private constructor. An instance is only
 * built after every lookup has succeeded, so each public field of a returned binding holds a view.
 * A layout lacking any of these ids makes bind throw instead of returning.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityRequestQuoteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the passed view to
   * CoordinatorLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText etChassisNumber;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etRegistrationNumber;

  @NonNull
  public final TextInputEditText etSelectMake;

  @NonNull
  public final TextInputEditText etSelectModel;

  @NonNull
  public final RoundedImageView imgCountry;

  @NonNull
  public final LinearLayoutCompat llCountry;

  @NonNull
  public final MaterialButton llSaveDetails;

  @NonNull
  public final ACRecyclerView rvImageList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilChassisNumber;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextInputLayout tilSelectMake;

  @NonNull
  public final TextInputLayout tilSelectModel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtCountryCode;

  /**
   * Private so that instances come only from bind, which calls it after all twenty-four lookups
   * have returned non-null views; it only stores references and does no checking of its own.
   */
  private ActivityRequestQuoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText etChassisNumber,
      @NonNull TextInputEditText etEmailAddress, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etRegistrationNumber, @NonNull TextInputEditText etSelectMake,
      @NonNull TextInputEditText etSelectModel, @NonNull RoundedImageView imgCountry,
      @NonNull LinearLayoutCompat llCountry, @NonNull MaterialButton llSaveDetails,
      @NonNull ACRecyclerView rvImageList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout tilChassisNumber, @NonNull TextInputLayout tilEmailAddress,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilMessage,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilRegistrationNumber,
      @NonNull TextInputLayout tilSelectMake, @NonNull TextInputLayout tilSelectModel,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtCountryCode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etChassisNumber = etChassisNumber;
    this.etEmailAddress = etEmailAddress;
    this.etFullName = etFullName;
    this.etMessage = etMessage;
    this.etPhoneNumber = etPhoneNumber;
    this.etRegistrationNumber = etRegistrationNumber;
    this.etSelectMake = etSelectMake;
    this.etSelectModel = etSelectModel;
    this.imgCountry = imgCountry;
    this.llCountry = llCountry;
    this.llSaveDetails = llSaveDetails;
    this.rvImageList = rvImageList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilChassisNumber = tilChassisNumber;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFullName = tilFullName;
    this.tilMessage = tilMessage;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tilSelectMake = tilSelectMake;
    this.tilSelectModel = tilSelectModel;
    this.toolbar = toolbar;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind, typed as CoordinatorLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityRequestQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root carries no
    // layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater use the
    // parent to build layout params for the root. The adding is left to the step below, so bind
    // always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_request_quote, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestQuoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before every search is what makes the throw below report the right view. Lookups
    // run in the fixed order shown, and reaching the return inside this block means every one of
    // them succeeded.
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById returns null when no view with that id exists under the
      // root, and its return type is taken from the variable, so a view of a different class under
      // this id would fail with ClassCastException here rather than as a missing id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.etChassisNumber;
      TextInputEditText etChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumber == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etRegistrationNumber;
      TextInputEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.etSelectMake;
      TextInputEditText etSelectMake = ViewBindings.findChildViewById(rootView, id);
      if (etSelectMake == null) {
        break missingId;
      }

      id = R.id.etSelectModel;
      TextInputEditText etSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (etSelectModel == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      RoundedImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayoutCompat llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llSaveDetails;
      MaterialButton llSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSaveDetails == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      // ACRecyclerView is a project class; this lookup only requires a view of that type carrying
      // this id.
      ACRecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tilChassisNumber;
      TextInputLayout tilChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilChassisNumber == null) {
        break missingId;
      }

      id = R.id.tilEmailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilRegistrationNumber;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tilSelectMake;
      TextInputLayout tilSelectMake = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectMake == null) {
        break missingId;
      }

      id = R.id.tilSelectModel;
      TextInputLayout tilSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectModel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      MaterialTextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all child lookups, so a wrongly
      // typed root fails with ClassCastException instead of the missing-view message.
      return new ActivityRequestQuoteBinding((CoordinatorLayout) rootView, appBar, etChassisNumber,
          etEmailAddress, etFullName, etMessage, etPhoneNumber, etRegistrationNumber, etSelectMake,
          etSelectModel, imgCountry, llCountry, llSaveDetails, rvImageList, swipeRefreshLayout,
          tilChassisNumber, tilEmailAddress, tilFullName, tilMessage, tilPhoneNumber,
          tilRegistrationNumber, tilSelectMake, tilSelectModel, toolbar, txtCountryCode);
    }
    // Worked example: if appBar, etChassisNumber and etEmailAddress are found but etFullName is
    // not, id still holds R.id.etFullName, getResourceName turns it into the full resource name,
    // and the message names that view; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it straight to their callers and no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
