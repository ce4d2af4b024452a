/*
 * Wraps the cancellation_reason_list_fragment_dialog layout, rooted at a CoordinatorLayout, in a
 * typed holder. It holds a button, a nested loader binding, an ACRecyclerView list, a
 * swipe-refresh container and a toolbar. Inflation and binding both end in bind, which looks up
 * each required child by id in a fixed order and fails on the first one absent. The loader child
 * is wrapped in its own VehiclePreLoaderBinding, so callers reach it through that binding rather
 * than as a raw view.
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
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

/**
 * A fragment view that shows a list of cancellation reasons. Gives an option to type in reason.
 */
public final class CancellationReasonListFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnWriteOwn;

  /**
   * Holds the binding for the loader child, not the view itself; the root of that binding is the
   * view found under R.id.loader.
   */
  @NonNull
  public final VehiclePreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private CancellationReasonListFragmentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnWriteOwn, @NonNull VehiclePreLoaderBinding loader,
      @NonNull ACRecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnWriteOwn = btnWriteOwn;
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

  @NonNull
  public static CancellationReasonListFragmentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationReasonListFragmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.cancellation_reason_list_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationReasonListFragmentDialogBinding bind(@NonNull View rootView) {
    // Set to the id about to be searched before each lookup, so after a break it names the first
    // view that could not be found.
    int id;
    missingId: {
      id = R.id.btnWriteOwn;
      MaterialButton btnWriteOwn = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteOwn == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Reached only once the loader view exists. The view is handed to
      // VehiclePreLoaderBinding.bind before the remaining lookups run.
      VehiclePreLoaderBinding binding_loader = VehiclePreLoaderBinding.bind(loader);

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

      return new CancellationReasonListFragmentDialogBinding((CoordinatorLayout) rootView,
          btnWriteOwn, binding_loader, rvList, swipeRefreshLayout, toolbar);
    }
    // Example: if btnWriteOwn and loader are found but rvList is not, id still holds R.id.rvList.
    // The message then ends with that view's full resource name, of the form package:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
