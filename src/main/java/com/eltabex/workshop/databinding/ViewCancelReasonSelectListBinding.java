/*
 * Binds the cancel-reason selection layout. Both inflate overloads build the view tree from
 * R.layout.view_cancel_reason_select_list and pass it to bind, which looks up the llSelect
 * container and the txtTitle text and stores them with the root. An instance exists only when both
 * children were found, so callers can use the fields without null checks.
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

public final class ViewCancelReasonSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewCancelReasonSelectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSelect, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelReasonSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelReasonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root rather than the
    // parent, while a given parent still shapes its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.view_cancel_reason_select_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelReasonSelectListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found.
    missingId: {
      id = R.id.llSelect;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ViewCancelReasonSelectListBinding((LinearLayoutCompat) rootView, llSelect,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
