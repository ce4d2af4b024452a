/*
 * Binds the view_booking_step layout: a LinearLayoutCompat root with two text views and a plain
 * View. bind resolves the three children in order and constructs the holder only when none is
 * null, and both inflate overloads reuse it.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewBookingStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView txtCount;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the binding without a type
   * mismatch.
   */
  @NonNull
  public final View viewStep;

  private ViewBookingStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView txtCount, @NonNull MaterialTextView txtTitle,
      @NonNull View viewStep) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.viewStep = viewStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; addView below
    // does that only on request.
    View root = inflater.inflate(R.layout.view_booking_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.txtCount;
      MaterialTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Example: if txtCount and txtTitle resolve but viewStep does not, id is R.id.viewStep at
      // the break and the message names that resource.
      id = R.id.viewStep;
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; throws ClassCastException if the supplied
      // root is not a LinearLayoutCompat.
      return new ViewBookingStepBinding((LinearLayoutCompat) rootView, txtCount, txtTitle,
          viewStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
