/*
 * Binds a time slot item whose MaterialCardView root also serves as the selectable slot container,
 * alongside its time text view. inflate builds R.layout.view_time_slot and forwards it to bind,
 * which casts the root, looks up txtTimeSlot and either constructs the binding or throws naming
 * the missing id.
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

public final class ViewTimeSlotBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView llSelectTimeSlot;

  @NonNull
  public final MaterialTextView txtTimeSlot;

  private ViewTimeSlotBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llSelectTimeSlot, @NonNull MaterialTextView txtTimeSlot) {
    this.rootView = rootView;
    this.llSelectTimeSlot = llSelectTimeSlot;
    this.txtTimeSlot = txtTimeSlot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.view_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSlotBinding bind(@NonNull View rootView) {
    // The root itself is the llSelectTimeSlot field, so it and getRoot refer to one view; this
    // cast runs before any lookup, so a root of another type fails with ClassCastException before
    // the missing-id check.
    MaterialCardView llSelectTimeSlot = (MaterialCardView) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtTimeSlot;
      MaterialTextView txtTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSlot == null) {
        break missingId;
      }

      return new ViewTimeSlotBinding((MaterialCardView) rootView, llSelectTimeSlot, txtTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
