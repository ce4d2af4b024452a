/*
 * Binds the my orders layout: a CoordinatorLayout root holding an ACRecyclerView list, a
 * SwipeRefreshLayout and a view with id loader that is wrapped in a BookingPreLoaderBinding. The
 * inflate overloads create the root detached, attach it on request, and hand it to bind. bind
 * resolves loader, rvList and swipeRefreshLayout in that order and throws naming the first one it
 * cannot find.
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

import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the loader view by BookingPreLoaderBinding.bind, not the raw view.
   */
  @NonNull
  public final BookingPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BookingPreLoaderBinding loader, @NonNull ACRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, which bind requires; attaching is handled
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // A true flag needs a non-null parent, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.loader;
      // Found as a plain View, because only the nested binding built from it is kept.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before rvList is checked, so its outcome comes first even if rvList
      // is also missing.
      BookingPreLoaderBinding binding_loader = BookingPreLoaderBinding.bind(loader);

      // For example, if loader exists but rvList does not, this check breaks out with id equal to
      // R.id.rvList.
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

      // Reached only after all three lookups succeed. The cast fails if the root is not a
      // CoordinatorLayout.
      return new FragmentMyOrdersBinding((CoordinatorLayout) rootView, binding_loader, rvList,
          swipeRefreshLayout);
    }
    // The message names the missing view's resource name rather than its raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
