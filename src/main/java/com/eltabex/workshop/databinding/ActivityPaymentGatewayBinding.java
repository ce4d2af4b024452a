/*
 * Binds the payment gateway layout to typed references for its app bar, recycler view, pay button,
 * reference button, swipe-refresh container and toolbar. Both inflate overloads end in bind, and
 * callers can also call bind on a root they inflated themselves. bind looks up all six views
 * before the private constructor runs, so an instance exists only with every reference set. If an
 * id is missing, bind raises a NullPointerException naming that id.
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
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

import company.tap.gosellapi.open.buttons.PayButtonView;

public final class ActivityPaymentGatewayBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the CoordinatorLayout at the
   * top of the inflated layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ACRecyclerView myRecyclerView;

  @NonNull
  public final PayButtonView payButtonId;

  @NonNull
  public final MaterialButton referenceClick;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPaymentGatewayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ACRecyclerView myRecyclerView,
      @NonNull PayButtonView payButtonId, @NonNull MaterialButton referenceClick,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.myRecyclerView = myRecyclerView;
    this.payButtonId = payButtonId;
    this.referenceClick = referenceClick;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the exception
    // code with id still holding the failed lookup; since lookups run in the order written, only
    // the first missing view is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout id is my_recycler_view, so the lookup uses that resource name even though the
      // field is myRecyclerView.
      id = R.id.my_recycler_view;
      ACRecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.payButtonId;
      PayButtonView payButtonId = ViewBindings.findChildViewById(rootView, id);
      if (payButtonId == null) {
        break missingId;
      }

      id = R.id.referenceClick;
      MaterialButton referenceClick = ViewBindings.findChildViewById(rootView, id);
      if (referenceClick == null) {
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityPaymentGatewayBinding((CoordinatorLayout) rootView, appBar, myRecyclerView,
          payButtonId, referenceClick, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
