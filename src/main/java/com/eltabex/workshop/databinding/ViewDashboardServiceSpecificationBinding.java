/*
 * Binds the dashboard service specification card, a MaterialCardView root with one txtTitle text
 * view. inflate builds R.layout.view_dashboard_service_specification and calls bind, which with a
 * single child needs no labeled block: it checks txtTitle directly and throws a
 * NullPointerException naming it when absent.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewDashboardServiceSpecificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewDashboardServiceSpecificationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the card root; attaching, if asked, follows by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_dashboard_service_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardServiceSpecificationBinding bind(@NonNull View rootView) {
    int id = R.id.txtTitle;
    MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the root to be a MaterialCardView.
    return new ViewDashboardServiceSpecificationBinding((MaterialCardView) rootView, txtTitle);
  }
}
