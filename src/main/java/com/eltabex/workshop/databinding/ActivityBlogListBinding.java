/*
 * Ties the views of the activity_blog_list layout to typed fields so callers reach them without
 * their own lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order and throws at the first one absent; otherwise
 * it wraps the children and the root in a new instance.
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

public final class ActivityBlogListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddressPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances only come from bind, which has already checked each view for null
   * before calling it.
   */
  private ActivityBlogListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressPreLoaderBinding loader, @NonNull ACRecyclerView rvList,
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
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater size the root with the parent's layout params, while false
    // defers attaching to the step below so it happens at most once; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and falls through to the throw with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included loader view is wrapped in its own binding rather than stored as a plain View.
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

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, the type
      // getRoot returns.
      return new ActivityBlogListBinding((CoordinatorLayout) rootView, binding_loader, rvList,
          swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
