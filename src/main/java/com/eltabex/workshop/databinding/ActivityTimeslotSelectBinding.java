/*
 * Binds the activity_timeslot_select layout to typed, non-null fields, so callers reach its
 * seventeen child views without doing their own id lookups. Callers either use an inflate
 * overload, which inflates the layout and hands the root to bind, or pass an existing root
 * straight to bind. bind looks up each child id in a fixed order and builds the binding only when
 * every one is found. The first absent id stops the scan and is reported by resource name in a
 * NullPointerException. Once built, the object only holds references and adds no behaviour to the
 * views.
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
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityTimeslotSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnChangeAddress;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final LinearLayoutCompat llDateAndTimeSelector;

  @NonNull
  public final LinearLayoutCompat llSelectedDate;

  @NonNull
  public final ACRecyclerView rvDateAvailable;

  @NonNull
  public final ACRecyclerView rvTimeAvailable;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtAddressLine1;

  @NonNull
  public final MaterialTextView txtAddressType;

  @NonNull
  public final MaterialTextView txtCustomerName;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final MaterialTextView txtMobileNumber;

  @NonNull
  public final MaterialTextView txtMonthYear;

  @NonNull
  public final MaterialTextView txtSelectedDate;

  @NonNull
  public final MaterialTextView txtSelectedTime;

  /**
   * Private, so instances come only from bind, which supplies every argument after confirming that
   * none is null.
   */
  private ActivityTimeslotSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnChangeAddress,
      @NonNull MaterialButton btnCheckout, @NonNull LinearLayoutCompat llDateAndTimeSelector,
      @NonNull LinearLayoutCompat llSelectedDate, @NonNull ACRecyclerView rvDateAvailable,
      @NonNull ACRecyclerView rvTimeAvailable, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtAddressLine1,
      @NonNull MaterialTextView txtAddressType, @NonNull MaterialTextView txtCustomerName,
      @NonNull MaterialTextView txtError, @NonNull MaterialTextView txtMobileNumber,
      @NonNull MaterialTextView txtMonthYear, @NonNull MaterialTextView txtSelectedDate,
      @NonNull MaterialTextView txtSelectedTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChangeAddress = btnChangeAddress;
    this.btnCheckout = btnCheckout;
    this.llDateAndTimeSelector = llDateAndTimeSelector;
    this.llSelectedDate = llSelectedDate;
    this.rvDateAvailable = rvDateAvailable;
    this.rvTimeAvailable = rvTimeAvailable;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtAddressType = txtAddressType;
    this.txtCustomerName = txtCustomerName;
    this.txtError = txtError;
    this.txtMobileNumber = txtMobileNumber;
    this.txtMonthYear = txtMonthYear;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSelectedTime = txtSelectedTime;
  }

  /**
   * Returns the same root instance that was passed to bind; an activity can hand this to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityTimeslotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeslotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view, so attachment is decided only by the attachToParent
    // flag.
    View root = inflater.inflate(R.layout.activity_timeslot_select, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so a later missing-id failure
    // leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as by a fragment's own inflation, and
   * validates it the same way.
   */
  @NonNull
  public static ActivityTimeslotSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and control breaks out,
    // id still names the view that failed. Example: if appBar and both buttons are found but
    // llDateAndTimeSelector is absent, the message names llDateAndTimeSelector even when later
    // views such as txtError are also missing.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below it.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnChangeAddress;
      MaterialButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.llDateAndTimeSelector;
      LinearLayoutCompat llDateAndTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (llDateAndTimeSelector == null) {
        break missingId;
      }

      id = R.id.llSelectedDate;
      LinearLayoutCompat llSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedDate == null) {
        break missingId;
      }

      id = R.id.rvDateAvailable;
      ACRecyclerView rvDateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvDateAvailable == null) {
        break missingId;
      }

      id = R.id.rvTimeAvailable;
      ACRecyclerView rvTimeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeAvailable == null) {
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

      id = R.id.txtAddressLine1;
      MaterialTextView txtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txtAddressType;
      MaterialTextView txtAddressType = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressType == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      MaterialTextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtError;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      MaterialTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtMonthYear;
      MaterialTextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      MaterialTextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      MaterialTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, and only after all seventeen lookups have succeeded.
      return new ActivityTimeslotSelectBinding((CoordinatorLayout) rootView, appBar,
          btnChangeAddress, btnCheckout, llDateAndTimeSelector, llSelectedDate, rvDateAvailable,
          rvTimeAvailable, swipeRefreshLayout, toolbar, txtAddressLine1, txtAddressType,
          txtCustomerName, txtError, txtMobileNumber, txtMonthYear, txtSelectedDate,
          txtSelectedTime);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
