/*
 * Binds the activity_estimate_list layout in the same way. inflate creates the tree and hands it
 * to bind, which looks up the loader, list, swipe-refresh and toolbar views under a
 * CoordinatorLayout root and throws a NullPointerException naming the first one missing. The
 * private constructor stores the views that were found as final fields.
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
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityEstimateListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Stores the BookingPreLoaderBinding made from the view with id loader, not that view.
   */
  @NonNull
  public final BookingPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEstimateListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BookingPreLoaderBinding loader, @NonNull ACRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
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
  public static ActivityEstimateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_estimate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateListBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and id names that view.
    int id;
    missingId: {
      // Lookups run loader, rvList, swipeRefreshLayout, toolbar, so if both rvList and toolbar are
      // absent, the error names rvList.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader's layout is bound before the remaining ids are checked, so an exception from
      // BookingPreLoaderBinding.bind comes first.
      BookingPreLoaderBinding binding_loader = BookingPreLoaderBinding.bind(loader);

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

      // rootView must be a CoordinatorLayout for this cast to succeed.
      return new ActivityEstimateListBinding((CoordinatorLayout) rootView, binding_loader, rvList,
          swipeRefreshLayout, toolbar);
    }
    // id is still set from the lookup that broke out of the block, giving a name such as
    // com.eltabex.workshop:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
