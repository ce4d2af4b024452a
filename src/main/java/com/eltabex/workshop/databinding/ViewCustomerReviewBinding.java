/*
 * Binds the customer review layout, a FrameLayout root holding imgReview and four MaterialTextView
 * children. inflate builds R.layout.view_customer_review, optionally attaches it, and passes the
 * root to bind, which looks up the five children in a fixed order and fails fast with a
 * NullPointerException naming the first absent id. A binding is built only after all five lookups
 * succeed, so none of its fields is null.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewCustomerReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final MaterialTextView txtCustomerAddress;

  @NonNull
  public final MaterialTextView txtCustomerName;

  @NonNull
  public final MaterialTextView txtReview;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewCustomerReviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgReview, @NonNull MaterialTextView txtCustomerAddress,
      @NonNull MaterialTextView txtCustomerName, @NonNull MaterialTextView txtReview,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgReview = imgReview;
    this.txtCustomerAddress = txtCustomerAddress;
    this.txtCustomerName = txtCustomerName;
    this.txtReview = txtReview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without parent layout params and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.view_customer_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerReviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run imgReview, txtCustomerAddress, txtCustomerName, txtReview, txtTitle; if both
    // txtReview and txtTitle were absent, only txtReview would be reported, since the search stops
    // at the first miss.
    missingId: {
      id = R.id.imgReview;
      AppCompatImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.txtCustomerAddress;
      MaterialTextView txtCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerAddress == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      MaterialTextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtReview;
      MaterialTextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewCustomerReviewBinding((FrameLayout) rootView, imgReview, txtCustomerAddress,
          txtCustomerName, txtReview, txtTitle);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
