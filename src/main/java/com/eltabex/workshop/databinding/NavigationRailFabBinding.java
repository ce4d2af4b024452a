/*
 * Wraps the navigation_rail_fab layout, whose root is a single FloatingActionButton and the only
 * view kept. inflate builds the layout, optionally attaches it, and passes the root to bind, which
 * checks for null and casts it.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltabex.workshop.R;

public final class NavigationRailFabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  private NavigationRailFabBinding(@NonNull FloatingActionButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRailFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationRailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the button itself rather than the parent; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.navigation_rail_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationRailFabBinding bind(@NonNull View rootView) {
    // Since @NonNull is not enforced at run time, this check turns a null argument into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root of any class other than FloatingActionButton fails this
    // cast with a ClassCastException.
    return new NavigationRailFabBinding((FloatingActionButton) rootView);
  }
}
