/*
 * Binds the blog-details layout: a CoordinatorLayout root holding an app bar, toolbar,
 * swipe-refresh container, a text view for the details and an included loader layout wrapped in
 * PreLoaderBinding. The inflate overloads produce the view tree and pass it to bind. bind resolves
 * each child by ID in a fixed order and either returns a complete binding or throws for the first
 * absent view.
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
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ActivityBlogDetailsBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PreLoaderBinding loader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtBlogDetails;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private ActivityBlogDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull PreLoaderBinding loader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtBlogDetails) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loader = loader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtBlogDetails = txtBlogDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, so bind always receives the CoordinatorLayout it casts below.
    View root = inflater.inflate(R.layout.activity_blog_details, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Failure of any lookup jumps past the return to the error below, so views found before the
    // failure are discarded.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader child is a plain View here. PreLoaderBinding.bind then checks that include's
      // own children, so an error can come from the nested bind even when the loader itself
      // exists.
      PreLoaderBinding binding_loader = PreLoaderBinding.bind(loader);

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

      id = R.id.txtBlogDetails;
      MaterialTextView txtBlogDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogDetails == null) {
        break missingId;
      }

      // With every view present, execution returns here. If only txtBlogDetails were missing, id
      // would still hold R.id.txtBlogDetails when the block exits, and the exception below would
      // name it.
      return new ActivityBlogDetailsBinding((CoordinatorLayout) rootView, appBar, binding_loader,
          swipeRefreshLayout, toolbar, txtBlogDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
