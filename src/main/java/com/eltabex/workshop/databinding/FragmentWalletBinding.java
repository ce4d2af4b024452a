/*
 * Holds typed references to the views of the wallet and referral layout, so callers reach each
 * widget without a lookup of their own. Both inflate overloads build R.layout.fragment_wallet and
 * pass its root to bind. bind looks up each required child in a fixed order, wraps the loader
 * child in a nested binding, and only then calls the private constructor. A missing id ends bind
 * with a NullPointerException naming it, so every field of a returned binding is filled. Fields
 * are final and never reassigned after construction.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; its type follows from the CoordinatorLayout cast in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvFaqs;

  @NonNull
  public final TextInputEditText etReferralCode;

  @NonNull
  public final AppCompatImageView imgRefferal;

  @NonNull
  public final LinearLayoutCompat llHowItWorks;

  @NonNull
  public final LinearLayoutCompat llReferDetail;

  @NonNull
  public final LinearLayoutCompat llReferralCode;

  @NonNull
  public final AppCompatImageView llShareReferralCode;

  @NonNull
  public final LinearLayoutCompat llShareViaWhatsapp;

  @NonNull
  public final LinearLayoutCompat llWallet;

  /**
   * A nested binding rather than a view: bind locates the loader child as a plain View and wraps
   * it, so its inner views are reached through this object.
   */
  @NonNull
  public final RefferPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvFAQs;

  @NonNull
  public final ACRecyclerView rvHowItWorks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView txtApply;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtReferCode;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTitleAppMoney;

  @NonNull
  public final MaterialTextView txtWalletBalance;

  /**
   * Only bind calls this, after all twenty lookups have succeeded; each argument goes unchanged
   * into its field.
   */
  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvFaqs, @NonNull TextInputEditText etReferralCode,
      @NonNull AppCompatImageView imgRefferal, @NonNull LinearLayoutCompat llHowItWorks,
      @NonNull LinearLayoutCompat llReferDetail, @NonNull LinearLayoutCompat llReferralCode,
      @NonNull AppCompatImageView llShareReferralCode,
      @NonNull LinearLayoutCompat llShareViaWhatsapp, @NonNull LinearLayoutCompat llWallet,
      @NonNull RefferPreLoaderBinding loader, @NonNull ACRecyclerView rvFAQs,
      @NonNull ACRecyclerView rvHowItWorks, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView txtApply, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtReferCode, @NonNull MaterialTextView txtTitle,
      @NonNull MaterialTextView txtTitleAppMoney, @NonNull MaterialTextView txtWalletBalance) {
    this.rootView = rootView;
    this.cvFaqs = cvFaqs;
    this.etReferralCode = etReferralCode;
    this.imgRefferal = imgRefferal;
    this.llHowItWorks = llHowItWorks;
    this.llReferDetail = llReferDetail;
    this.llReferralCode = llReferralCode;
    this.llShareReferralCode = llShareReferralCode;
    this.llShareViaWhatsapp = llShareViaWhatsapp;
    this.llWallet = llWallet;
    this.loader = loader;
    this.rvFAQs = rvFAQs;
    this.rvHowItWorks = rvHowItWorks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtApply = txtApply;
    this.txtDescription = txtDescription;
    this.txtReferCode = txtReferCode;
    this.txtTitle = txtTitle;
    this.txtTitleAppMoney = txtTitleAppMoney;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root rather than the parent;
    // the parent, if present, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The first null result breaks out of this block, and id still holds the id that failed.
    // Example: if etReferralCode is missing, cvFaqs is found first, id becomes
    // R.id.etReferralCode, the break skips every later lookup, and the error names etReferralCode.
    missingId: {
      id = R.id.cvFaqs;
      // findChildViewById searches below rootView and yields null for an absent id; assigning to
      // MaterialCardView means a view of another class under this id raises a ClassCastException
      // instead.
      MaterialCardView cvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (cvFaqs == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      TextInputEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.imgRefferal;
      AppCompatImageView imgRefferal = ViewBindings.findChildViewById(rootView, id);
      if (imgRefferal == null) {
        break missingId;
      }

      id = R.id.llHowItWorks;
      LinearLayoutCompat llHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (llHowItWorks == null) {
        break missingId;
      }

      id = R.id.llReferDetail;
      LinearLayoutCompat llReferDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReferDetail == null) {
        break missingId;
      }

      id = R.id.llReferralCode;
      LinearLayoutCompat llReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llReferralCode == null) {
        break missingId;
      }

      id = R.id.llShareReferralCode;
      AppCompatImageView llShareReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llShareReferralCode == null) {
        break missingId;
      }

      id = R.id.llShareViaWhatsapp;
      LinearLayoutCompat llShareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llShareViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayoutCompat llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.loader;
      // Only checked for presence as a plain View; typed access to its children comes through the
      // nested binding built next.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Reached only when the loader view exists, so the nested bind never receives null.
      RefferPreLoaderBinding binding_loader = RefferPreLoaderBinding.bind(loader);

      id = R.id.rvFAQs;
      ACRecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.rvHowItWorks;
      ACRecyclerView rvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvHowItWorks == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtApply;
      MaterialTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      MaterialTextView txtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleAppMoney;
      MaterialTextView txtTitleAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAppMoney == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      MaterialTextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a CoordinatorLayout; any other root type
      // fails here with a ClassCastException after all children were found.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, cvFaqs, etReferralCode,
          imgRefferal, llHowItWorks, llReferDetail, llReferralCode, llShareReferralCode,
          llShareViaWhatsapp, llWallet, binding_loader, rvFAQs, rvHowItWorks, swipeRefreshLayout,
          txtApply, txtDescription, txtReferCode, txtTitle, txtTitleAppMoney, txtWalletBalance);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name for id and
    // throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means bind either returns a fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
