/*
 * Binds the view_estmate_other_item_list layout, whose root must be a LinearLayoutCompat, to six
 * required MaterialTextView fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves each child id in turn and returns a binding only if all six are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ViewEstmateOtherItemListBinding implements ViewBinding {
  /**
   * Exposed as LinearLayoutCompat through getRoot, so callers don't need to cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView txtCount;

  @NonNull
  public final MaterialTextView txtItemType;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ViewEstmateOtherItemListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView txtCount, @NonNull MaterialTextView txtItemType,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtStrikePrice,
      @NonNull MaterialTextView txtTitle, @NonNull MaterialTextView txtTotalAmount) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtItemType = txtItemType;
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
  public static ViewEstmateOtherItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEstmateOtherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and attaching
    // is handled by the check below.
    View root = inflater.inflate(R.layout.view_estmate_other_item_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstmateOtherItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, skipping the constructor; id then names the
    // failed lookup, so lookup order decides which view gets reported.
    missingId: {
      id = R.id.txtCount;
      MaterialTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtItemType;
      MaterialTextView txtItemType = ViewBindings.findChildViewById(rootView, id);
      if (txtItemType == null) {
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

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when all six
      // children were found.
      return new ViewEstmateOtherItemListBinding((LinearLayoutCompat) rootView, txtCount, txtItemType,
          txtPrice, txtStrikePrice, txtTitle, txtTotalAmount);
    }
    // For instance, if txtPrice and txtTitle were both absent, the message would name only
    // txtPrice, since it is checked before txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
