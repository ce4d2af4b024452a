/*
 * Binds the warranty dialog layout, which has a CoordinatorLayout root, and holds direct
 * references to its card, divider, image, two ACRecyclerView lists and toolbar. Both inflate
 * overloads end in bind, and a caller that already has the inflated view can pass it to bind
 * directly. bind resolves each child id once, in a fixed order, and throws as soon as one is
 * absent, so a constructed binding never carries a null field.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class FragmentDialogServiceWarrantyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvWarranty;

  @NonNull
  public final MaterialDivider dividerAddOnBanner;

  @NonNull
  public final AppCompatImageView imgWarranty;

  @NonNull
  public final ACRecyclerView rvServiceWarranty;

  @NonNull
  public final ACRecyclerView rvServiceWarrantyTerms;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDialogServiceWarrantyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvWarranty, @NonNull MaterialDivider dividerAddOnBanner,
      @NonNull AppCompatImageView imgWarranty, @NonNull ACRecyclerView rvServiceWarranty,
      @NonNull ACRecyclerView rvServiceWarrantyTerms, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cvWarranty = cvWarranty;
    this.dividerAddOnBanner = dividerAddOnBanner;
    this.imgWarranty = imgWarranty;
    this.rvServiceWarranty = rvServiceWarranty;
    this.rvServiceWarrantyTerms = rvServiceWarrantyTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogServiceWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogServiceWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and that root is what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_service_warranty, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogServiceWarrantyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each lookup, so at a break it still names the view that was not found. For
    // example, if the card and divider exist but imgWarranty does not, the third check breaks with
    // id equal to R.id.imgWarranty.
    missingId: {
      id = R.id.cvWarranty;
      MaterialCardView cvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (cvWarranty == null) {
        break missingId;
      }

      id = R.id.dividerAddOnBanner;
      MaterialDivider dividerAddOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddOnBanner == null) {
        break missingId;
      }

      id = R.id.imgWarranty;
      AppCompatImageView imgWarranty = ViewBindings.findChildViewById(rootView, id);
      if (imgWarranty == null) {
        break missingId;
      }

      id = R.id.rvServiceWarranty;
      ACRecyclerView rvServiceWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceWarranty == null) {
        break missingId;
      }

      id = R.id.rvServiceWarrantyTerms;
      ACRecyclerView rvServiceWarrantyTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceWarrantyTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new FragmentDialogServiceWarrantyBinding((CoordinatorLayout) rootView, cvWarranty,
          dividerAddOnBanner, imgWarranty, rvServiceWarranty, rvServiceWarrantyTerms, toolbar);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
