/*
 * Binds the address-list activity layout: it inflates the layout resource, or takes a root that is
 * already inflated, looks up each required child view by ID and keeps typed references to them in
 * final fields. Both inflate overloads end in bind, which either returns a binding with every
 * field set or throws when a child is absent, so callers never get a partial object. The loader
 * child is an included layout and is wrapped in its own AddressPreLoaderBinding.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityAddressListBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAddress;

  @NonNull
  public final AddressPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each view here only after checking
   * that it is non-null.
   */
  private ActivityAddressListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ExtendedFloatingActionButton fabAddAddress,
      @NonNull AddressPreLoaderBinding loader, @NonNull ACRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabAddAddress = fabAddAddress;
    this.loader = loader;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and landing on the
    // throw below with id still holding the ID that failed. Lookups run in field order, so the
    // first missing view is the one reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fabAddAddress;
      ExtendedFloatingActionButton fabAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAddress == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound as a nested binding. That
      // nested bind checks the loader's own children and can throw its own error.
      AddressPreLoaderBinding binding_loader = AddressPreLoaderBinding.bind(loader);

      id = R.id.rvList;
      ACRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. A root of another type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityAddressListBinding((CoordinatorLayout) rootView, appBar, fabAddAddress,
          binding_loader, rvList, swipeRefreshLayout, toolbar);
    }
    // If appBar is found but fabAddAddress is not, id is R.id.fabAddAddress here. The message then
    // ends with its full resource name, of the form package:id/fabAddAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
