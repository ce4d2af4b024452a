/*
 * Binds the activity_wallet_transaction_list layout to typed fields, including a nested binding
 * for the included loader layout. inflate inflates the layout and passes the root to bind. bind
 * resolves the views in declaration order; for loader it finds the include's root as a plain View
 * and hands it to WalletTransactionPreLoaderBinding.bind. Any missing top-level id stops the scan
 * and is reported by resource name in a NullPointerException.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityWalletTransactionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTransactionDetails;

  @NonNull
  public final LinearLayoutCompat llWallet;

  /**
   * Holds the nested binding rather than a view; the included layout's root view is reached
   * through loader.getRoot().
   */
  @NonNull
  public final WalletTransactionPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtTitleAppMoney;

  @NonNull
  public final MaterialTextView txtWalletBalance;

  private ActivityWalletTransactionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat llTransactionDetails, @NonNull LinearLayoutCompat llWallet,
      @NonNull WalletTransactionPreLoaderBinding loader, @NonNull ACRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtTitleAppMoney, @NonNull MaterialTextView txtWalletBalance) {
    this.rootView = rootView;
    this.llTransactionDetails = llTransactionDetails;
    this.llWallet = llWallet;
    this.loader = loader;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtTitleAppMoney = txtTitleAppMoney;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent to get layout params but without attaching. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransactionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. With llWallet missing, id holds R.id.llWallet
    // at the break, so the message names llWallet whatever else is also absent.
    missingId: {
      id = R.id.llTransactionDetails;
      LinearLayoutCompat llTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetails == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayoutCompat llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because the include's root type is defined by the nested layout,
      // not by this one.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before rvList is searched, so the nested binding is checked at this point in the
      // order. Anything it throws leaves this method directly rather than through the missingId
      // report.
      WalletTransactionPreLoaderBinding binding_loader = WalletTransactionPreLoaderBinding.bind(loader);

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

      // The root is cast to CoordinatorLayout only after all lookups succeed; any other root type
      // throws ClassCastException.
      return new ActivityWalletTransactionListBinding((CoordinatorLayout) rootView,
          llTransactionDetails, llWallet, binding_loader, rvList, swipeRefreshLayout, toolbar,
          txtTitleAppMoney, txtWalletBalance);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
