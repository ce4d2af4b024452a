/*
 * Binds the recommended_fragment_dialog_package_details layout: a CoordinatorLayout root holding
 * an add-to-cart button, a list, a swipe-refresh container, a toolbar and a total-price text.
 * inflate creates the view detached and delegates to bind. bind looks up the five children by id
 * in a fixed order and builds the binding only when every one is found. Otherwise it reports the
 * first missing id.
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
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class RecommendedFragmentDialogPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton llSubServiceAddToCart;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtSubServiceTotalPrice;

  /**
   * Private so that instances come only from bind, after each child reference has been checked for
   * null.
   */
  private RecommendedFragmentDialogPackageDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton llSubServiceAddToCart, @NonNull ACRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtSubServiceTotalPrice) {
    this.rootView = rootView;
    this.llSubServiceAddToCart = llSubServiceAddToCart;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtSubServiceTotalPrice = txtSubServiceTotalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedFragmentDialogPackageDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedFragmentDialogPackageDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recommended_fragment_dialog_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedFragmentDialogPackageDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // A labeled block lets any missing view jump straight to the error path, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.llSubServiceAddToCart;
      // findChildViewById yields null when no view with this id is found under rootView. Because
      // its result is assigned to a typed variable, a view of another type causes a
      // ClassCastException instead.
      MaterialButton llSubServiceAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (llSubServiceAddToCart == null) {
        break missingId;
      }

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

      id = R.id.txtSubServiceTotalPrice;
      MaterialTextView txtSubServiceTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSubServiceTotalPrice == null) {
        break missingId;
      }

      // The root is cast without checking, so the layout's top element must be a
      // CoordinatorLayout.
      return new RecommendedFragmentDialogPackageDetailsBinding((CoordinatorLayout) rootView,
          llSubServiceAddToCart, rvList, swipeRefreshLayout, toolbar, txtSubServiceTotalPrice);
    }
    // Example: if the button and rvList are found but swipeRefreshLayout is not, id is still
    // R.id.swipeRefreshLayout, and the message ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
