/*
 * Binds the search_fragment_dialog layout: a CoordinatorLayout root with a search text field, a
 * result list, a swipe-refresh container and a toolbar. inflate produces a detached view, attaches
 * it only on request, and passes it to bind. bind looks up each child by id and builds the binding
 * only when all four exist; a missing one ends in a NullPointerException naming its resource.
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
import com.google.android.material.textfield.TextInputEditText;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class SearchFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ACRecyclerView rvSearchList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so that callers obtain instances only through bind or inflate, with every field
   * already checked non-null.
   */
  private SearchFragmentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ACRecyclerView rvSearchList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSearchList = rvSearchList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the error path can name the view that failed.
    int id;
    // Any break leaves this block before the constructor runs, so no partly filled binding is ever
    // created.
    missingId: {
      id = R.id.etSearch;
      // The generic lookup returns null when no match is found, and a view of another type fails
      // with ClassCastException at this assignment.
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      ACRecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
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

      // The unchecked root cast requires the layout's top element to be a CoordinatorLayout.
      return new SearchFragmentDialogBinding((CoordinatorLayout) rootView, etSearch, rvSearchList,
          swipeRefreshLayout, toolbar);
    }
    // Example: if etSearch is found but rvSearchList is not, the break leaves id as
    // R.id.rvSearchList, so the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
