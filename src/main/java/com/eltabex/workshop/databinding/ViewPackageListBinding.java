/*
 * Binds the package-list card layout: a MaterialCardView root holding two buttons, an image, two
 * linear layouts, a recycler view and twelve text views. Both inflate overloads inflate the layout
 * and pass the result to bind, which looks up all eighteen children in a fixed order. Only when
 * every lookup succeeds does bind call the private constructor, so the public final fields are
 * always non-null once a binding exists. getRoot returns the card itself, typed as
 * MaterialCardView.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ViewPackageListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final RoundedImageView imgServices;

  @NonNull
  public final LinearLayoutCompat llPackage;

  @NonNull
  public final LinearLayoutCompat llRating;

  @NonNull
  public final ACRecyclerView rvServiceTag;

  @NonNull
  public final MaterialTextView txtDiscountPrice;

  @NonNull
  public final MaterialTextView txtInspectionList;

  @NonNull
  public final MaterialTextView txtPackageBenefitsList;

  @NonNull
  public final MaterialTextView txtPackageName;

  @NonNull
  public final MaterialTextView txtPackageTimeLineList;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtRating;

  @NonNull
  public final MaterialTextView txtRatingTitle;

  @NonNull
  public final MaterialTextView txtServiceList;

  @NonNull
  public final MaterialTextView txtSparePartList;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  @NonNull
  public final MaterialTextView txtViewMore;

  /**
   * Only reached from bind, after every argument has been checked for null. The arguments are
   * stored in the same order in which bind looks them up.
   */
  private ViewPackageListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull MaterialButton btnCheckout,
      @NonNull RoundedImageView imgServices, @NonNull LinearLayoutCompat llPackage,
      @NonNull LinearLayoutCompat llRating, @NonNull ACRecyclerView rvServiceTag,
      @NonNull MaterialTextView txtDiscountPrice, @NonNull MaterialTextView txtInspectionList,
      @NonNull MaterialTextView txtPackageBenefitsList, @NonNull MaterialTextView txtPackageName,
      @NonNull MaterialTextView txtPackageTimeLineList, @NonNull MaterialTextView txtPrice,
      @NonNull MaterialTextView txtRating, @NonNull MaterialTextView txtRatingTitle,
      @NonNull MaterialTextView txtServiceList, @NonNull MaterialTextView txtSparePartList,
      @NonNull MaterialTextView txtStrikePrice, @NonNull MaterialTextView txtViewMore) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnCheckout = btnCheckout;
    this.imgServices = imgServices;
    this.llPackage = llPackage;
    this.llRating = llRating;
    this.rvServiceTag = rvServiceTag;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtInspectionList = txtInspectionList;
    this.txtPackageBenefitsList = txtPackageBenefitsList;
    this.txtPackageName = txtPackageName;
    this.txtPackageTimeLineList = txtPackageTimeLineList;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtRatingTitle = txtRatingTitle;
    this.txtServiceList = txtServiceList;
    this.txtSparePartList = txtSparePartList;
    this.txtStrikePrice = txtStrikePrice;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the card's layout attributes get no parent to build
    // layout parameters from until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does. This keeps the returned root
    // equal to the card itself rather than the parent, which is what inflate would return if it
    // attached. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom, and the first missing child ends the block with id still
    // holding that child's id. For example, if only txtRating and txtViewMore are absent, the
    // twelve lookups before txtRating succeed, the thirteenth breaks out with id set to
    // R.id.txtRating, and txtViewMore is never checked. The exception therefore names only
    // txtRating.
    missingId: {
      id = R.id.btnAddToCart;
      // ViewBindings.findChildViewById searches the views under the root, not the root itself, and
      // returns null when no view matches. A null result is therefore the only signal that a child
      // is missing.
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.imgServices;
      RoundedImageView imgServices = ViewBindings.findChildViewById(rootView, id);
      if (imgServices == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayoutCompat llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayoutCompat llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rvServiceTag;
      ACRecyclerView rvServiceTag = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTag == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      MaterialTextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtInspectionList;
      MaterialTextView txtInspectionList = ViewBindings.findChildViewById(rootView, id);
      if (txtInspectionList == null) {
        break missingId;
      }

      id = R.id.txtPackageBenefitsList;
      MaterialTextView txtPackageBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageBenefitsList == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      MaterialTextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtPackageTimeLineList;
      MaterialTextView txtPackageTimeLineList = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageTimeLineList == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRating;
      MaterialTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRatingTitle;
      MaterialTextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      id = R.id.txtServiceList;
      MaterialTextView txtServiceList = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceList == null) {
        break missingId;
      }

      id = R.id.txtSparePartList;
      MaterialTextView txtSparePartList = ViewBindings.findChildViewById(rootView, id);
      if (txtSparePartList == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      id = R.id.txtViewMore;
      MaterialTextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView. Otherwise a
      // ClassCastException is thrown even though all children were found.
      return new ViewPackageListBinding((MaterialCardView) rootView, btnAddToCart, btnCheckout,
          imgServices, llPackage, llRating, rvServiceTag, txtDiscountPrice, txtInspectionList,
          txtPackageBenefitsList, txtPackageName, txtPackageTimeLineList, txtPrice, txtRating,
          txtRatingTitle, txtServiceList, txtSparePartList, txtStrikePrice, txtViewMore);
    }
    // Reached only through a break, so id is always one of the ids assigned above. The resource
    // name makes the message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
