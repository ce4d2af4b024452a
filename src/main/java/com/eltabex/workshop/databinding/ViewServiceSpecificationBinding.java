/*
 * Binds the view_service_specification layout: a LinearLayoutCompat root and four children, namely
 * two image views plus title and description text views. inflate creates the layout and passes its
 * root to bind, or bind is called on an existing view. bind finds the children in the order
 * imgDone, imgSpecification, txtDescription, txtTitle and stops at the first missing one with an
 * exception naming it, so a built binding has no null fields.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewServiceSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain AppCompatImageView, unlike imgSpecification, which is a RoundedImageView.
   */
  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final RoundedImageView imgSpecification;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewServiceSpecificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDone, @NonNull RoundedImageView imgSpecification,
      @NonNull MaterialTextView txtDescription, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.imgSpecification = imgSpecification;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Adding to it happens below, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.view_service_specification, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSpecificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgDone;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgSpecification;
      RoundedImageView imgSpecification = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecification == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewServiceSpecificationBinding((LinearLayoutCompat) rootView, imgDone,
          imgSpecification, txtDescription, txtTitle);
    }
    // For example, if imgDone and imgSpecification exist but txtDescription does not, id is
    // R.id.txtDescription and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
