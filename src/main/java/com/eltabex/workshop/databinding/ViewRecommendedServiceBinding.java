/*
 * Gives typed access to the view_recommended_service card: the root, seven children found by id,
 * and llSelectSubService, which is the root itself under a second name. inflate creates the view
 * and passes it to bind, and bind can also be called on a view inflated elsewhere. Lookups run in
 * declaration order, and the first absent child stops bind with an exception naming its id, so no
 * field of a returned binding is null.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewRecommendedServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RoundedImageView imgSparePart;

  /**
   * Same object as rootView. bind fills it by casting the root, not by searching the children, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final MaterialCardView llSelectSubService;

  @NonNull
  public final MaterialTextView txtIncludedPackage;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtSparePartCode;

  @NonNull
  public final MaterialTextView txtSubServiceDescription;

  @NonNull
  public final MaterialTextView txtSubServiceTitle;

  private ViewRecommendedServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull RoundedImageView imgSparePart,
      @NonNull MaterialCardView llSelectSubService, @NonNull MaterialTextView txtIncludedPackage,
      @NonNull MaterialTextView txtPrice, @NonNull MaterialTextView txtSparePartCode,
      @NonNull MaterialTextView txtSubServiceDescription,
      @NonNull MaterialTextView txtSubServiceTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgSparePart = imgSparePart;
    this.llSelectSubService = llSelectSubService;
    this.txtIncludedPackage = txtIncludedPackage;
    this.txtPrice = txtPrice;
    this.txtSparePartCode = txtSparePartCode;
    this.txtSubServiceDescription = txtSubServiceDescription;
    this.txtSubServiceTitle = txtSubServiceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot true, the inflater would
    // return the parent and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.view_recommended_service, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgSparePart;
      RoundedImageView imgSparePart = ViewBindings.findChildViewById(rootView, id);
      if (imgSparePart == null) {
        break missingId;
      }

      // The root carries this field's id, so it is taken from rootView directly. id is left
      // unchanged here, and every later lookup sets its own id before any break.
      MaterialCardView llSelectSubService = (MaterialCardView) rootView;

      id = R.id.txtIncludedPackage;
      MaterialTextView txtIncludedPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtIncludedPackage == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSparePartCode;
      MaterialTextView txtSparePartCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSparePartCode == null) {
        break missingId;
      }

      id = R.id.txtSubServiceDescription;
      MaterialTextView txtSubServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubServiceDescription == null) {
        break missingId;
      }

      id = R.id.txtSubServiceTitle;
      MaterialTextView txtSubServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubServiceTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root and llSelectSubService are passed as
      // the same view.
      return new ViewRecommendedServiceBinding((MaterialCardView) rootView, imgSelected, imgSparePart,
          llSelectSubService, txtIncludedPackage, txtPrice, txtSparePartCode,
          txtSubServiceDescription, txtSubServiceTitle);
    }
    // id is the last one assigned before the break, which is the first child that could not be
    // found. For example, it is txtSparePartCode when both image views, txtIncludedPackage and
    // txtPrice exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
