/*
 * Binds the map-based location picker layout, whose root is a FrameLayout. inflate builds
 * R.layout.activity_select_location_using_maps, and bind resolves seven child views by id, in
 * order, throwing with the first missing one. The root fills two fields at once, rootView and
 * autocompleteContainer, so both refer to the same FrameLayout object. All other fields come from
 * lookups that must succeed before the private constructor runs.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.skyfishjy.library.RippleBackground;

public final class ActivitySelectLocationUsingMapsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, not a separate child, so bind makes no id check for it.
   */
  @NonNull
  public final FrameLayout autocompleteContainer;

  @NonNull
  public final MaterialButton btnDoneSelection;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final MaterialButton llSearchLocation;

  @NonNull
  public final LinearLayoutCompat llSelectLocation;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final MaterialTextView txtSelectedLocation;

  /**
   * Typed only as View, so bind accepts any view class that carries R.id.viewPoint.
   */
  @NonNull
  public final View viewPoint;

  private ActivitySelectLocationUsingMapsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autocompleteContainer, @NonNull MaterialButton btnDoneSelection,
      @NonNull LinearLayoutCompat llMain, @NonNull MaterialButton llSearchLocation,
      @NonNull LinearLayoutCompat llSelectLocation, @NonNull RippleBackground rippleBackground,
      @NonNull MaterialTextView txtSelectedLocation, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.autocompleteContainer = autocompleteContainer;
    this.btnDoneSelection = btnDoneSelection;
    this.llMain = llMain;
    this.llSearchLocation = llSearchLocation;
    this.llSelectLocation = llSelectLocation;
    this.rippleBackground = rippleBackground;
    this.txtSelectedLocation = txtSelectedLocation;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationUsingMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationUsingMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot is false so bind gets this layout's root; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_location_using_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationUsingMapsBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the autocomplete container.
    FrameLayout autocompleteContainer = (FrameLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-id path can report anything.
    int id;
    missingId: {
      id = R.id.btnDoneSelection;
      MaterialButton btnDoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneSelection == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSearchLocation;
      MaterialButton llSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLocation == null) {
        break missingId;
      }

      id = R.id.llSelectLocation;
      LinearLayoutCompat llSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLocation == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.txtSelectedLocation;
      MaterialTextView txtSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLocation == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object as
      // autocompleteContainer, so the two fields alias one view.
      return new ActivitySelectLocationUsingMapsBinding((FrameLayout) rootView,
          autocompleteContainer, btnDoneSelection, llMain, llSearchLocation, llSelectLocation,
          rippleBackground, txtSelectedLocation, viewPoint);
    }
    // Example: if llMain is missing, btnDoneSelection has been found, id holds R.id.llMain, and
    // getResourceName turns it into the name used in the message; the five later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
