/*
 * Binds the view_blog layout, whose root is a MaterialCardView holding an image, a
 * LinearLayoutCompat and two text views. Callers inflate or pass an existing view, and both paths
 * end in bind, which resolves all four children before building the immutable holder, so the
 * public fields are never null once an instance exists. The card root stays private and is reached
 * through getRoot.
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

public final class ViewBlogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayoutCompat llBlogPosts;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewBlogBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView imgBanner,
      @NonNull LinearLayoutCompat llBlogPosts, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.llBlogPosts = llBlogPosts;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    // Example: if imgBanner and llBlogPosts are found but txtDate is not, id still holds
    // R.id.txtDate when the break fires, so the message names txtDate and txtTitle is never
    // searched.
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.llBlogPosts;
      LinearLayoutCompat llBlogPosts = ViewBindings.findChildViewById(rootView, id);
      if (llBlogPosts == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialCardView, even when
      // all four children were found.
      return new ViewBlogBinding((MaterialCardView) rootView, imgBanner, llBlogPosts, txtDate,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
