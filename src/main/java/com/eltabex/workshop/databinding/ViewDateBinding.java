/*
 * Binds the date cell layout, a MaterialCardView root with two MaterialTextView children. inflate
 * builds R.layout.view_date and calls bind, which looks up txtDay then txtStrDay and throws naming
 * the first missing one. The llSelectDate field is the root itself, not a looked-up child, so it
 * and getRoot return the same card.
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

public final class ViewDateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView llSelectDate;

  @NonNull
  public final MaterialTextView txtDay;

  @NonNull
  public final MaterialTextView txtStrDay;

  private ViewDateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llSelectDate, @NonNull MaterialTextView txtDay,
      @NonNull MaterialTextView txtStrDay) {
    this.rootView = rootView;
    this.llSelectDate = llSelectDate;
    this.txtDay = txtDay;
    this.txtStrDay = txtStrDay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the card root; attaching, when requested, is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // llSelectDate comes from casting the root, with no lookup, so it can never be the missing
      // view; a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView llSelectDate = (MaterialCardView) rootView;

      id = R.id.txtDay;
      MaterialTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtStrDay;
      MaterialTextView txtStrDay = ViewBindings.findChildViewById(rootView, id);
      if (txtStrDay == null) {
        break missingId;
      }

      return new ViewDateBinding((MaterialCardView) rootView, llSelectDate, txtDay, txtStrDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
