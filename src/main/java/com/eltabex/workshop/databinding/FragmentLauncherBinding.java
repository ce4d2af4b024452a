/*
 * Binds the launcher layout, which has a LinearLayoutCompat root with a SwipeRefreshLayout and a
 * view whose id is loader. That view is not stored directly; it is wrapped in its own
 * PreLoaderBinding. bind resolves both children in order and throws with the id of the first one
 * that is missing.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltabex.workshop.R;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding produced from the loader view, not the view itself.
   */
  @NonNull
  public final PreLoaderBinding loader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLauncherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PreLoaderBinding loader, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; adding it to parent is done separately when
    // requested.
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.loader;
      // Looked up as a plain View because it is only handed on to PreLoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before swipeRefreshLayout is looked up, so anything this call throws surfaces before
      // a missing swipeRefreshLayout could be reported.
      PreLoaderBinding binding_loader = PreLoaderBinding.bind(loader);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new FragmentLauncherBinding((LinearLayoutCompat) rootView, binding_loader,
          swipeRefreshLayout);
    }
    // id holds either R.id.loader or R.id.swipeRefreshLayout, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
