/*
 * Binds the view_seasonal card layout to its root and two children, an image and a title text
 * view. inflate creates the layout and passes it to bind. bind finds each child by id in turn and
 * throws if one is absent, so the binding is built only when both exist.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewSeasonalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found among the root's children by R.id.imgBanner; it is never null in a built binding.
   */
  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewSeasonalBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeasonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeasonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_seasonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeasonalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ViewSeasonalBinding((MaterialCardView) rootView, imgBanner, txtTitle);
    }
    // For example, a layout with imgBanner but no txtTitle leaves id at R.id.txtTitle, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
