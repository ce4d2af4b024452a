/*
 * Binds the view_blog_list layout, which has the same four children and card root as the blog
 * binding but is inflated from its own layout resource. Each inflate overload and each direct bind
 * call goes through bind, which looks up all children before constructing, so an instance never
 * holds a null field. getRoot hands out the card typed as MaterialCardView rather than plain View.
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

public final class ViewBlogListBinding implements ViewBinding {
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

  private ViewBlogListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull LinearLayoutCompat llBlogPosts,
      @NonNull MaterialTextView txtDate, @NonNull MaterialTextView txtTitle) {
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
  public static ViewBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the attach can be done explicitly below; passing true to
    // inflate would make it return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.view_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlogListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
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

      // Each assignment to a typed local carries a cast, so a view with this ID but of another
      // class fails with ClassCastException rather than with the missing-view message.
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

      return new ViewBlogListBinding((MaterialCardView) rootView, imgBanner, llBlogPosts, txtDate,
          txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
