/*
 * Holds typed references to the views of the profile screen layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build R.layout.fragment_profile and hand its
 * root to bind. bind finds each required child by id, wraps the loader child in its own nested
 * binding, and passes everything to the private constructor. An instance exists only once every
 * lookup has succeeded; otherwise bind throws a NullPointerException naming the first missing id.
 * All fields are final and set once, so a binding always points at the same inflated tree.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as CoordinatorLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnTermsOfService;

  @NonNull
  public final AppCompatImageView imgMyVehicle;

  @NonNull
  public final LinearLayoutCompat llHelpAndSupport;

  @NonNull
  public final LinearLayoutCompat llLogout;

  @NonNull
  public final LinearLayoutCompat llMyAddress;

  @NonNull
  public final LinearLayoutCompat llMyBookings;

  @NonNull
  public final LinearLayoutCompat llMyEstimate;

  @NonNull
  public final LinearLayoutCompat llMyProfile;

  @NonNull
  public final LinearLayoutCompat llMyVehicles;

  @NonNull
  public final LinearLayoutCompat llProfileDetails;

  @NonNull
  public final LinearLayoutCompat llReferAndEarn;

  @NonNull
  public final LinearLayoutCompat llWallet;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: bind finds the loader
   * child as a plain View and wraps it, so the loader's inner views are reached through this
   * object.
   */
  @NonNull
  public final ProfilePreLoaderBinding loader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView txtLoginCustomerName;

  @NonNull
  public final MaterialTextView txtMobileNumber;

  @NonNull
  public final MaterialTextView txtTitleAppMoney;

  @NonNull
  public final MaterialTextView txtTitleMyVehicle;

  @NonNull
  public final MaterialTextView txtWalletBalance;

  /**
   * Private, so only bind can create an instance, and only after every child was found; each
   * argument is stored unchanged in the field of the same name.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnPrivacyPolicy, @NonNull MaterialButton btnTermsOfService,
      @NonNull AppCompatImageView imgMyVehicle, @NonNull LinearLayoutCompat llHelpAndSupport,
      @NonNull LinearLayoutCompat llLogout, @NonNull LinearLayoutCompat llMyAddress,
      @NonNull LinearLayoutCompat llMyBookings, @NonNull LinearLayoutCompat llMyEstimate,
      @NonNull LinearLayoutCompat llMyProfile, @NonNull LinearLayoutCompat llMyVehicles,
      @NonNull LinearLayoutCompat llProfileDetails, @NonNull LinearLayoutCompat llReferAndEarn,
      @NonNull LinearLayoutCompat llWallet, @NonNull ProfilePreLoaderBinding loader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView txtLoginCustomerName, @NonNull MaterialTextView txtMobileNumber,
      @NonNull MaterialTextView txtTitleAppMoney, @NonNull MaterialTextView txtTitleMyVehicle,
      @NonNull MaterialTextView txtWalletBalance) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsOfService = btnTermsOfService;
    this.imgMyVehicle = imgMyVehicle;
    this.llHelpAndSupport = llHelpAndSupport;
    this.llLogout = llLogout;
    this.llMyAddress = llMyAddress;
    this.llMyBookings = llMyBookings;
    this.llMyEstimate = llMyEstimate;
    this.llMyProfile = llMyProfile;
    this.llMyVehicles = llMyVehicles;
    this.llProfileDetails = llProfileDetails;
    this.llReferAndEarn = llReferAndEarn;
    this.llWallet = llWallet;
    this.loader = loader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtLoginCustomerName = txtLoginCustomerName;
    this.txtMobileNumber = txtMobileNumber;
    this.txtTitleAppMoney = txtTitleAppMoney;
    this.txtTitleMyVehicle = txtTitleMyVehicle;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view given to bind, so code holding this binding and code holding the root
    // work on the same tree.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching is requested, because with true it
    // would return the parent instead of the layout root, and bind needs the root. The parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required id throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Any failed lookup breaks out of this label straight to the error code below, skipping the
    // constructor. Example: if only llWallet is absent, the twelve lookups before it succeed, id
    // is set to R.id.llWallet, the break fires, and the message names llWallet. If several ids are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. The result is assigned to the declared type, so a view of another class under
      // this id fails with a ClassCastException rather than a null.
      MaterialButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermsOfService;
      MaterialButton btnTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfService == null) {
        break missingId;
      }

      id = R.id.imgMyVehicle;
      AppCompatImageView imgMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgMyVehicle == null) {
        break missingId;
      }

      id = R.id.llHelpAndSupport;
      LinearLayoutCompat llHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (llHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayoutCompat llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMyAddress;
      LinearLayoutCompat llMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.llMyBookings;
      LinearLayoutCompat llMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (llMyBookings == null) {
        break missingId;
      }

      id = R.id.llMyEstimate;
      LinearLayoutCompat llMyEstimate = ViewBindings.findChildViewById(rootView, id);
      if (llMyEstimate == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayoutCompat llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.llMyVehicles;
      LinearLayoutCompat llMyVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llMyVehicles == null) {
        break missingId;
      }

      id = R.id.llProfileDetails;
      LinearLayoutCompat llProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProfileDetails == null) {
        break missingId;
      }

      id = R.id.llReferAndEarn;
      LinearLayoutCompat llReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (llReferAndEarn == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayoutCompat llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.loader;
      // Kept as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ProfilePreLoaderBinding binding_loader = ProfilePreLoaderBinding.bind(loader);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtLoginCustomerName;
      MaterialTextView txtLoginCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginCustomerName == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      MaterialTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtTitleAppMoney;
      MaterialTextView txtTitleAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAppMoney == null) {
        break missingId;
      }

      id = R.id.txtTitleMyVehicle;
      MaterialTextView txtTitleMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMyVehicle == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      MaterialTextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other class fails
      // here even though every child was found.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, btnPrivacyPolicy,
          btnTermsOfService, imgMyVehicle, llHelpAndSupport, llLogout, llMyAddress, llMyBookings,
          llMyEstimate, llMyProfile, llMyVehicles, llProfileDetails, llReferAndEarn, llWallet,
          binding_loader, swipeRefreshLayout, txtLoginCustomerName, txtMobileNumber,
          txtTitleAppMoney, txtTitleMyVehicle, txtWalletBalance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
