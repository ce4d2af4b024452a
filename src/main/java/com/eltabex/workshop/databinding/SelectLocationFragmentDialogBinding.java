/*
 * Binds the select_location_fragment_dialog layout: a CoordinatorLayout root with a search field,
 * two LinearLayoutCompat rows, a list, a swipe-refresh container, a toolbar and a nested loader
 * exposed as a CityPreLoaderBinding. inflate creates the view detached and then calls bind. bind
 * resolves the seven ids in declaration order and stops at the first one that is absent. Only a
 * full set of views reaches the private constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class SelectLocationFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayoutCompat llAutoDetectLocation;

  @NonNull
  public final LinearLayoutCompat llLocation;

  /**
   * A child binding, built by handing the view with id loader to CityPreLoaderBinding.bind, not
   * the raw view.
   */
  @NonNull
  public final CityPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so that every instance comes out of bind with all seven references present.
   */
  private SelectLocationFragmentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull LinearLayoutCompat llAutoDetectLocation,
      @NonNull LinearLayoutCompat llLocation, @NonNull CityPreLoaderBinding loader,
      @NonNull ACRecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAutoDetectLocation = llAutoDetectLocation;
    this.llLocation = llLocation;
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
  public static SelectLocationFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the layout params; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.select_location_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationFragmentDialogBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the error path always reports the id whose lookup
    // failed.
    int id;
    // Breaking out of this labeled block skips every later lookup and the constructor, jumping to
    // the exception below.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llAutoDetectLocation;
      // The two LinearLayoutCompat lookups are separate ids; finding one does not imply the other,
      // and each is checked on its own.
      LinearLayoutCompat llAutoDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llAutoDetectLocation == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View; any type requirement is left to CityPreLoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This runs before rvList is resolved, so any failure inside the child bind surfaces ahead
      // of a missing rvList.
      CityPreLoaderBinding binding_loader = CityPreLoaderBinding.bind(loader);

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

      // The unchecked cast requires the layout's top element to be a CoordinatorLayout.
      return new SelectLocationFragmentDialogBinding((CoordinatorLayout) rootView, etSearch,
          llAutoDetectLocation, llLocation, binding_loader, rvList, swipeRefreshLayout, toolbar);
    }
    // Example: if the first three views and loader are found but rvList is not, id is R.id.rvList
    // at the break, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
