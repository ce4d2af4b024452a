/*
 * Wraps the dialog_take_customer_feedback layout, a LinearLayoutCompat with a TextInputLayout, a
 * TextInputEditText and a rating bar, in a typed holder. inflate creates the tree and passes it to
 * bind, which resolves etRemark, rbFeedbackRating and tilRemark in that order. A missing child
 * stops binding at once with a NullPointerException naming it, so a partially filled holder is
 * never returned.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltabex.workshop.R;

/**
 * A view to input the feedback of a customer.
 */
public final class DialogTakeCustomerFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final AppCompatRatingBar rbFeedbackRating;

  @NonNull
  public final TextInputLayout tilRemark;

  private DialogTakeCustomerFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etRemark, @NonNull AppCompatRatingBar rbFeedbackRating,
      @NonNull TextInputLayout tilRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rbFeedbackRating = rbFeedbackRating;
    this.tilRemark = tilRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach and returns the layout root. attachToParent true
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_take_customer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeCustomerFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Reached only after etRemark is found. If the rating bar is absent, id is
      // R.id.rbFeedbackRating when the error is built.
      id = R.id.rbFeedbackRating;
      AppCompatRatingBar rbFeedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackRating == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException even after every child lookup succeeded.
      return new DialogTakeCustomerFeedbackBinding((LinearLayoutCompat) rootView, etRemark,
          rbFeedbackRating, tilRemark);
    }
    // getResourceName converts the id into its full name, so the message reads as the fixed prefix
    // followed by that name, for example ending in id/tilRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
