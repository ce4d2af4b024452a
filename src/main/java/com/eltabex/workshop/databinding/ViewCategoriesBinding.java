/*
 * Binds the category tile layout: inflate builds R.layout.view_categories, optionally adds it to a
 * parent, and hands the root to bind, which finds imgCategory, the llCategory card and
 * txtCategory. The lookups run in that order and stop at the first miss, which is reported by
 * resource name in a NullPointerException; otherwise all four views, root included, are held in
 * final fields.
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

public final class ViewCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final MaterialCardView llCategory;

  @NonNull
  public final MaterialTextView txtCategory;

  private ViewCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCategory, @NonNull MaterialCardView llCategory,
      @NonNull MaterialTextView txtCategory) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.llCategory = llCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached, so the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns this layout's root; the attach
    // step is done by hand.
    View root = inflater.inflate(R.layout.view_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoriesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgCategory;
      AppCompatImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.llCategory;
      MaterialCardView llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      MaterialTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, even though the llCategory child is a
      // MaterialCardView; another root type fails the cast.
      return new ViewCategoriesBinding((LinearLayoutCompat) rootView, imgCategory, llCategory,
          txtCategory);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
