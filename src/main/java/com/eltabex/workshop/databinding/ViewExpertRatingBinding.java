/*
 * Binds the view_expert_rating layout, whose root must be a MaterialCardView, to an
 * AppCompatRatingBar and a MaterialTextView. inflate creates the tree and passes it to bind. bind
 * checks rbRating, then txtTitle. It throws NullPointerException naming the first of the two that
 * is missing.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewExpertRatingBinding implements ViewBinding {
  /**
   * getRoot returns this already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ViewExpertRatingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatRatingBar rbRating, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.rbRating = rbRating;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpertRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpertRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.view_expert_rating, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpertRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rbRating is missing, txtTitle is never looked up and id still names rbRating.
    missingId: {
      id = R.id.rbRating;
      AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here.
      return new ViewExpertRatingBinding((MaterialCardView) rootView, rbRating, txtTitle);
    }
    // The numeric id is turned into its full resource name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
