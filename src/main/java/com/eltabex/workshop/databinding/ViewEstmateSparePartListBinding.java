/*
 * Binds the view_estmate_spare_part_list layout, whose root must be a LinearLayoutCompat, to six
 * required MaterialTextView fields. Both inflate overloads end in bind. bind searches for the
 * child ids one after another, in a fixed order. It builds the binding only when all six exist,
 * and otherwise throws NullPointerException naming the first id that failed.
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

public final class ViewEstmateSparePartListBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as LinearLayoutCompat.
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
   * Reachable only through bind, so every field is guaranteed non-null.
   */
  private ViewEstmateSparePartListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewEstmateSparePartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstmateSparePartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies layout params, and
    // attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.view_estmate_spare_part_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstmateSparePartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor to the throw, carrying the failed id in id.
    missingId: {
      id = R.id.txtCount;
      // findChildViewById gives null if the id is absent below the root; the assignment checks the
      // type, so a non-MaterialTextView with this id throws ClassCastException.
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

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ViewEstmateSparePartListBinding((LinearLayoutCompat) rootView, txtCount, txtDate,
          txtPrice, txtStrikePrice, txtTitle, txtTotalAmount);
    }
    // If txtCount and txtTitle were both absent, only txtCount would be named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
