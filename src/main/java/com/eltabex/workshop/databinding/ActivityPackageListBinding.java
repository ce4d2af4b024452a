/*
 * Gives typed references to the views of the activity_package_list layout, with a nested
 * PackagePreLoaderBinding for the loader view. inflate builds the tree and hands its root to bind,
 * which looks up nine ids in a fixed order, wraps the loader view, and passes the results to the
 * private constructor. The final fields are set once, so a binding stays tied to its tree, and
 * bind throws on the first missing id.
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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

/**
 * Created only through bind or inflate; callers read the public final fields.
 */
public final class ActivityPackageListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat llFAQs;

  /**
   * Holds a binding rather than a view; it is built from the view under R.id.loader.
   */
  @NonNull
  public final PackagePreLoaderBinding loader;

  @NonNull
  public final MaterialToolbar mToolBar;

  @NonNull
  public final ACRecyclerView rvFAQs;

  @NonNull
  public final ACRecyclerView rvPackageGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlStatus;

  @NonNull
  public final MaterialTextView txtFaqsTitle;

  /**
   * Receives already-checked references from bind and stores them unchanged.
   */
  private ActivityPackageListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat llFAQs,
      @NonNull PackagePreLoaderBinding loader, @NonNull MaterialToolbar mToolBar,
      @NonNull ACRecyclerView rvFAQs, @NonNull ACRecyclerView rvPackageGroup,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tlStatus,
      @NonNull MaterialTextView txtFaqsTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llFAQs = llFAQs;
    this.loader = loader;
    this.mToolBar = mToolBar;
    this.rvFAQs = rvFAQs;
    this.rvPackageGroup = rvPackageGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlStatus = tlStatus;
    this.txtFaqsTitle = txtFaqsTitle;
  }

  /**
   * Returns the CoordinatorLayout root that bind cast the tree to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflater still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_package_list, parent, false);
    // Attaching happens here so that bind receives the layout root, not the parent that an
    // attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ActivityPackageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first missing view. For
    // example, if tlStatus is absent, the seven earlier lookups succeed, id becomes R.id.tlStatus,
    // and txtFaqsTitle is never looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.llFAQs;
      LinearLayoutCompat llFAQs = ViewBindings.findChildViewById(rootView, id);
      if (llFAQs == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // An exception from PackagePreLoaderBinding.bind is not caught and leaves this method
      // directly.
      PackagePreLoaderBinding binding_loader = PackagePreLoaderBinding.bind(loader);

      id = R.id.mToolBar;
      MaterialToolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.rvFAQs;
      ACRecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.rvPackageGroup;
      ACRecyclerView rvPackageGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageGroup == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlStatus;
      TabLayout tlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tlStatus == null) {
        break missingId;
      }

      id = R.id.txtFaqsTitle;
      MaterialTextView txtFaqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqsTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityPackageListBinding((CoordinatorLayout) rootView, appBar, llFAQs,
          binding_loader, mToolBar, rvFAQs, rvPackageGroup, swipeRefreshLayout, tlStatus,
          txtFaqsTitle);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
