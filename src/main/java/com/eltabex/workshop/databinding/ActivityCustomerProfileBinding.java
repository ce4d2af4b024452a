/*
 * Gives typed access to the fourteen views of the customer profile layout. It follows the same
 * path as the other binding class here: both inflate methods end in bind, and bind resolves every
 * view by id before it calls the private constructor. A missing view aborts binding with a
 * NullPointerException naming that view's resource id, so a returned instance never holds a null
 * field.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

/**
 * This class is final, and its view fields are public and final. They are assigned once, from the
 * views bind found beneath the root.
 */
public final class ActivityCustomerProfileBinding implements ViewBinding {
  /**
   * The root is kept private and typed as CoordinatorLayout. bind casts whatever root it receives
   * to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText etAdditionalPhoneNumber;

  @NonNull
  public final TextInputEditText etCustomerFirstName;

  @NonNull
  public final TextInputEditText etCustomerLastName;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final MaterialButton llSaveDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilAdditionalPhoneNumber;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind reaches this constructor, and only after all fourteen lookups have succeeded.
   */
  private ActivityCustomerProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText etAdditionalPhoneNumber,
      @NonNull TextInputEditText etCustomerFirstName,
      @NonNull TextInputEditText etCustomerLastName, @NonNull TextInputEditText etEmailAddress,
      @NonNull TextInputEditText etPhoneNumber, @NonNull RoundedImageView imgProfile,
      @NonNull MaterialButton llSaveDetails, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout tilAdditionalPhoneNumber, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etAdditionalPhoneNumber = etAdditionalPhoneNumber;
    this.etCustomerFirstName = etCustomerFirstName;
    this.etCustomerLastName = etCustomerLastName;
    this.etEmailAddress = etEmailAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.imgProfile = imgProfile;
    this.llSaveDetails = llSaveDetails;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilAdditionalPhoneNumber = tilAdditionalPhoneNumber;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root view given to bind, for use with setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller gets a detached root.
   */
  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but the inflater does not attach the
    // view. Attachment is handled below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_customer_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view already inflated from the customer profile layout. Lookups search beneath
   * that root, and the method returns only when every required view is present.
   */
  @NonNull
  public static ActivityCustomerProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is fixed, so with several views missing, only the first in this order is
      // named. For example, if imgProfile and toolbar are both absent, imgProfile is reported.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.etAdditionalPhoneNumber;
      TextInputEditText etAdditionalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etCustomerFirstName;
      TextInputEditText etCustomerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerFirstName == null) {
        break missingId;
      }

      id = R.id.etCustomerLastName;
      TextInputEditText etCustomerLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerLastName == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.tilAdditionalPhoneNumber;
      TextInputLayout tilAdditionalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAdditionalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view. The cast fails with a
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCustomerProfileBinding((CoordinatorLayout) rootView, appBar,
          etAdditionalPhoneNumber, etCustomerFirstName, etCustomerLastName, etEmailAddress,
          etPhoneNumber, imgProfile, llSaveDetails, swipeRefreshLayout, tilAdditionalPhoneNumber,
          tilFirstName, tilLastName, tilPhoneNumber, toolbar);
    }
    // id keeps the value set just before the failing lookup. For a missing etEmailAddress, the
    // message ends with id/etEmailAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
