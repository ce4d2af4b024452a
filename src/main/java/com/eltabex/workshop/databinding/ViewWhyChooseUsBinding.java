/*
 * Binds the why-choose-us card, a MaterialCardView with a banner image, a container view and a
 * title text view. inflate builds R.layout.view_why_choose_us and passes it to bind, which looks
 * up imgBanner, llMyBookings and txtTitle in that order. The first missing child ends the lookups
 * and is named in the exception; otherwise the private constructor receives all three.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewWhyChooseUsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayoutCompat llMyBookings;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewWhyChooseUsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull LinearLayoutCompat llMyBookings,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.llMyBookings = llMyBookings;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhyChooseUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhyChooseUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching happens through addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_why_choose_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhyChooseUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // This is reached only after imgBanner was found; id is reassigned before each lookup, so a
      // failure here reports llMyBookings rather than imgBanner.
      id = R.id.llMyBookings;
      LinearLayoutCompat llMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (llMyBookings == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewWhyChooseUsBinding((MaterialCardView) rootView, imgBanner, llMyBookings,
          txtTitle);
    }
    // getResourceName turns the failing id back into its resource name for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
