/*
 * Binds the view_estmate_service_list layout, whose root must be a LinearLayoutCompat, to six
 * required MaterialTextView fields. inflate builds the tree and hands it to bind. bind can also
 * wrap a tree that was inflated elsewhere. bind resolves the ids in a fixed order and throws
 * NullPointerException naming the first one that is missing, so a partial binding is never
 * returned.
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

public final class ViewEstmateServiceListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView txtCount;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ViewEstmateServiceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView txtCount, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtStrikePrice,
      @NonNull MaterialTextView txtTitle, @NonNull MaterialTextView txtTotalAmount) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
    this.txtTitle = txtTitle;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEstmateServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstmateServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflater from attaching the root; the parent is
    // still used to produce the root's layout params.
    View root = inflater.inflate(R.layout.view_estmate_service_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstmateServiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks out here before the constructor runs, leaving id set to that child's
    // resource id for the error message.
    missingId: {
      id = R.id.txtCount;
      // A null result means no view under the root carries this id; a view of a class other than
      // MaterialTextView would throw ClassCastException on assignment instead.
      MaterialTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      MaterialTextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root class other than
      // LinearLayoutCompat.
      return new ViewEstmateServiceListBinding((LinearLayoutCompat) rootView, txtCount, txtDate,
          txtPrice, txtStrikePrice, txtTitle, txtTotalAmount);
    }
    // Only the first missing id is reported; with txtDate and txtTotalAmount both absent, the
    // message names txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
