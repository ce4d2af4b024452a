/*
 * Gives typed access to the views of the view_workshop layout: a card root holding a banner image,
 * a rounded logo, a blog-post container, and address and name texts. Both inflate overloads build
 * the layout and hand its root to bind, which looks up each child by id in a fixed order. Callers
 * get either a binding whose five child fields are all set or an exception naming the first absent
 * view.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewWorkshopBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final RoundedImageView imgWorkshopLogo;

  @NonNull
  public final LinearLayoutCompat llBlogPosts;

  @NonNull
  public final MaterialTextView txtAddress;

  @NonNull
  public final MaterialTextView txtWorkshopName;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * succeeded.
   */
  private ViewWorkshopBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull RoundedImageView imgWorkshopLogo,
      @NonNull LinearLayoutCompat llBlogPosts, @NonNull MaterialTextView txtAddress,
      @NonNull MaterialTextView txtWorkshopName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgWorkshopLogo = imgWorkshopLogo;
    this.llBlogPosts = llBlogPosts;
    this.txtAddress = txtAddress;
    this.txtWorkshopName = txtWorkshopName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters have nothing to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards applies the parent's
    // layout parameters while still returning the inflated root. With attachToParent true, the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkshopBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still holds the one that failed.
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgWorkshopLogo;
      RoundedImageView imgWorkshopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkshopLogo == null) {
        break missingId;
      }

      id = R.id.llBlogPosts;
      LinearLayoutCompat llBlogPosts = ViewBindings.findChildViewById(rootView, id);
      if (llBlogPosts == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      MaterialTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtWorkshopName;
      MaterialTextView txtWorkshopName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkshopName == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a MaterialCardView
      // throws ClassCastException here.
      return new ViewWorkshopBinding((MaterialCardView) rootView, imgBanner, imgWorkshopLogo,
          llBlogPosts, txtAddress, txtWorkshopName);
    }
    // A full resource name, such as com.eltabex.workshop:id/txtAddress, identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
