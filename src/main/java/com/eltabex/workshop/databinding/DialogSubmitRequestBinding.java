/*
 * Wraps the dialog_submit_request layout, a LinearLayoutCompat containing an AppCompatImageView
 * and two MaterialTextViews, in a typed holder. Both inflate overloads lead to bind, which looks
 * up imgDone, txtDescription and txtTitle in that order. bind either returns a holder with all
 * three or throws for the first one missing.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

/**
 * A dialog view shown for a submitted request.
 */
public final class DialogSubmitRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  private DialogSubmitRequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDone, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return this layout's root instead of the
    // parent. The parent, if any, only supplies layout parameters until addView below, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_submit_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitRequestBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump to one shared error path, with id still
    // holding the id that was being searched.
    int id;
    missingId: {
      id = R.id.imgDone;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All three children exist at this point. The root must be a LinearLayoutCompat, or the cast
      // throws ClassCastException.
      return new DialogSubmitRequestBinding((LinearLayoutCompat) rootView, imgDone, txtDescription,
          txtTitle);
    }
    // For example, if imgDone and txtDescription are found but txtTitle is not, the message ends
    // with the resource name of R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
