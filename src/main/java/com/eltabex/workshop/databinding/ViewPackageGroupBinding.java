/*
 * Wraps the inflated package-group layout in an object with typed, final references to its root
 * linear layout and four child views: a banner card, a banner image, a package list and a title.
 * Callers can inflate the layout through either inflate overload, both of which end in bind, or
 * they can call bind on a view they already hold. bind finds every child before it builds the
 * object, so a returned binding never holds a null field. If any child is absent, bind stops with
 * a NullPointerException that names it.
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
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ViewPackageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvBanner;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ACRecyclerView rvPackageList;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewPackageGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvBanner, @NonNull AppCompatImageView imgBanner,
      @NonNull ACRecyclerView rvPackageList, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.imgBanner = imgBanner;
    this.rvPackageList = rvPackageList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view. The root's layout attributes therefore
    // get no parent to build layout parameters from, and the caller must add the view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_package_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // set to the first child that was not found, and the lines after the block turn that id into a
    // readable resource name.
    missingId: {
      id = R.id.cvBanner;
      MaterialCardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rvPackageList;
      ACRecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. A root of any other type fails
      // here with a ClassCastException after all four children were found.
      return new ViewPackageGroupBinding((LinearLayoutCompat) rootView, cvBanner, imgBanner,
          rvPackageList, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
