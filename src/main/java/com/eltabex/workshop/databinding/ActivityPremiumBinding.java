/*
 * Binds the premium screen layout to 20 typed view references: four buttons, a close image, price
 * and FAQ containers, a scroll view, three recycler views, a swipe-refresh container and seven
 * text views. Callers use an inflate overload or call bind on a root they already have, and both
 * routes end in bind. bind resolves each id in turn, and only after all twenty are found does it
 * call the private constructor. Every public field on a built instance therefore refers to a real
 * view in the layout. The first missing id instead aborts with a NullPointerException that names
 * it.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, typed as the layout's
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnBottomAddToCart;

  @NonNull
  public final MaterialButton btnBottomCheckout;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llBottomPriceDetails;

  @NonNull
  public final LinearLayoutCompat llFAQs;

  /**
   * Unlike llBottomPriceDetails and llFAQs, this field is a MaterialCardView, so the view declared
   * under this id must be a card or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView llPriceDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ACRecyclerView rvFAQs;

  @NonNull
  public final ACRecyclerView rvMainBanner;

  @NonNull
  public final ACRecyclerView rvPackageGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView txtBottomDiscountPrice;

  @NonNull
  public final MaterialTextView txtBottomPrice;

  @NonNull
  public final MaterialTextView txtBottomStrikePrice;

  @NonNull
  public final MaterialTextView txtDiscountPrice;

  @NonNull
  public final MaterialTextView txtFaqsTitle;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStrikePrice;

  private ActivityPremiumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull MaterialButton btnBottomAddToCart,
      @NonNull MaterialButton btnBottomCheckout, @NonNull MaterialButton btnCheckout,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayoutCompat llBottomPriceDetails,
      @NonNull LinearLayoutCompat llFAQs, @NonNull MaterialCardView llPriceDetails,
      @NonNull NestedScrollView nestedScrollView, @NonNull ACRecyclerView rvFAQs,
      @NonNull ACRecyclerView rvMainBanner, @NonNull ACRecyclerView rvPackageGroup,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView txtBottomDiscountPrice, @NonNull MaterialTextView txtBottomPrice,
      @NonNull MaterialTextView txtBottomStrikePrice, @NonNull MaterialTextView txtDiscountPrice,
      @NonNull MaterialTextView txtFaqsTitle, @NonNull MaterialTextView txtPrice,
      @NonNull MaterialTextView txtStrikePrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBottomAddToCart = btnBottomAddToCart;
    this.btnBottomCheckout = btnBottomCheckout;
    this.btnCheckout = btnCheckout;
    this.imgClose = imgClose;
    this.llBottomPriceDetails = llBottomPriceDetails;
    this.llFAQs = llFAQs;
    this.llPriceDetails = llPriceDetails;
    this.nestedScrollView = nestedScrollView;
    this.rvFAQs = rvFAQs;
    this.rvMainBanner = rvMainBanner;
    this.rvPackageGroup = rvPackageGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBottomDiscountPrice = txtBottomDiscountPrice;
    this.txtBottomPrice = txtBottomPrice;
    this.txtBottomStrikePrice = txtBottomStrikePrice;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtFaqsTitle = txtFaqsTitle;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater: the view is added by hand
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any of the twenty checks jumps past the return to the exception code below, and
    // id still holds the id of the view that was not found.
    missingId: {
      // The lookup order only affects error reporting: if several ids are missing, the message
      // names the earliest one in this sequence, starting with btnAddToCart.
      id = R.id.btnAddToCart;
      // findChildViewById is generic, so the target type comes from this declaration; a view of
      // another class under the same id fails with a ClassCastException rather than returning
      // null.
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBottomAddToCart;
      MaterialButton btnBottomAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBottomCheckout;
      MaterialButton btnBottomCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCheckout == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llBottomPriceDetails;
      LinearLayoutCompat llBottomPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPriceDetails == null) {
        break missingId;
      }

      id = R.id.llFAQs;
      LinearLayoutCompat llFAQs = ViewBindings.findChildViewById(rootView, id);
      if (llFAQs == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      MaterialCardView llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The three recycler views share the ACRecyclerView type and are told apart only by their
      // ids rvFAQs, rvMainBanner and rvPackageGroup.
      id = R.id.rvFAQs;
      ACRecyclerView rvFAQs = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQs == null) {
        break missingId;
      }

      id = R.id.rvMainBanner;
      ACRecyclerView rvMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvMainBanner == null) {
        break missingId;
      }

      id = R.id.rvPackageGroup;
      ACRecyclerView rvPackageGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageGroup == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The seven text views are looked up one by one in the same way; each must exist, even if
      // the screen keeps some hidden.
      id = R.id.txtBottomDiscountPrice;
      MaterialTextView txtBottomDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtBottomPrice;
      MaterialTextView txtBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomPrice == null) {
        break missingId;
      }

      id = R.id.txtBottomStrikePrice;
      MaterialTextView txtBottomStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomStrikePrice == null) {
        break missingId;
      }

      id = R.id.txtDiscountPrice;
      MaterialTextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txtFaqsTitle;
      MaterialTextView txtFaqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqsTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MaterialTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStrikePrice;
      MaterialTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Seven of them are
      // MaterialTextView and four are MaterialButton, so swapping two of the same type would still
      // compile but bind the wrong views to the fields.
      return new ActivityPremiumBinding((CoordinatorLayout) rootView, btnAddToCart,
          btnBottomAddToCart, btnBottomCheckout, btnCheckout, imgClose, llBottomPriceDetails, llFAQs,
          llPriceDetails, nestedScrollView, rvFAQs, rvMainBanner, rvPackageGroup, swipeRefreshLayout,
          txtBottomDiscountPrice, txtBottomPrice, txtBottomStrikePrice, txtDiscountPrice,
          txtFaqsTitle, txtPrice, txtStrikePrice);
    }
    // For example, if only txtPrice were missing, every earlier lookup would pass, id would hold
    // R.id.txtPrice, and the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
