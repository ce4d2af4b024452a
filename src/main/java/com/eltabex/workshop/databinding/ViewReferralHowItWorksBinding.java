/*
 * Binds the view_referral_how_it_works layout, whose root is a LinearLayoutCompat, to three typed
 * children: two text views and a plain View. inflate creates the layout and calls bind, or callers
 * bind a view they already have. bind looks each child up by id and throws, naming the first one
 * that is missing.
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

public final class ViewReferralHowItWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView txtCount;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Held as a plain View, so the caller needs a cast for any widget-specific call.
   */
  @NonNull
  public final View viewStep;

  private ViewReferralHowItWorksBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewReferralHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching is left to the next step, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_referral_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralHowItWorksBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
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

      id = R.id.viewStep;
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ViewReferralHowItWorksBinding((LinearLayoutCompat) rootView, txtCount, txtTitle,
          viewStep);
    }
    // For example, if txtCount and txtTitle are found but viewStep is not, id still holds
    // R.id.viewStep and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
