/*
 * Wraps the view tree of the view_how_it_works layout and exposes its rounded image, two text
 * views and a step view as typed final fields. A caller either inflates the layout through one of
 * the two inflate overloads or passes an existing tree to bind. Both paths end in bind, which
 * finds each child by resource id and builds the holder through the private constructor. A missing
 * child stops binding with an exception that names the absent id, so a returned binding never has
 * a null field.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewHowItWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgHowItWork;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View viewStep;

  private ViewHowItWorksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgHowItWork, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtTitle, @NonNull View viewStep) {
    this.rootView = rootView;
    this.imgHowItWork = imgHowItWork;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewStep = viewStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Because of that, attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHowItWorksBinding bind(@NonNull View rootView) {
    // id holds the id most recently looked up. Breaking out of the labeled block therefore leaves
    // it on the first child not found, checked in the order image, description, title, step.
    int id;
    missingId: {
      id = R.id.imgHowItWork;
      RoundedImageView imgHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (imgHowItWork == null) {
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

      id = R.id.viewStep;
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type raises
      // ClassCastException here rather than the missing-id error.
      return new ViewHowItWorksBinding((LinearLayoutCompat) rootView, imgHowItWork, txtDescription,
          txtTitle, viewStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
