/*
 * Binds the activity_estimate_details layout to typed references, so callers reach its views
 * through fields instead of repeated id lookups. Callers either use an inflate method, which
 * builds the tree and hands it to bind, or call bind directly on a tree inflated elsewhere. bind
 * resolves every listed id under the root and throws a NullPointerException naming the first id it
 * cannot find. Only when every lookup succeeds does it pass all views to the private constructor.
 * The resulting object holds nothing but these final references, and getRoot returns the
 * CoordinatorLayout at the top of the tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one. Every
 * public field is final and set once, so the references stay tied to the tree that was bound when
 * the object was created.
 */
public final class ActivityEstimateDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * CoordinatorLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final MaterialCardView cvPaymentDetails;

  @NonNull
  public final MaterialCardView cvServicesList;

  @NonNull
  public final MaterialCardView cvSparePartList;

  @NonNull
  public final AppCompatImageView imgTransactionList;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llActionButton;

  @NonNull
  public final LinearLayoutCompat llAdditionalCharges;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCodeDetails;

  @NonNull
  public final LinearLayoutCompat llBookingDetails;

  @NonNull
  public final LinearLayoutCompat llPaymentDetailsDropDown;

  @NonNull
  public final LinearLayoutCompat llServiceSubTotal;

  @NonNull
  public final LinearLayoutCompat llSparePartSubTotal;

  /**
   * Holds the object returned by BookingDetailsPreLoaderBinding.bind for the view with id loader,
   * not that view itself.
   */
  @NonNull
  public final BookingDetailsPreLoaderBinding loader;

  @NonNull
  public final ACRecyclerView rvServicesList;

  @NonNull
  public final ACRecyclerView rvSparePartList;

  @NonNull
  public final ACRecyclerView rvTransactionList;

  /**
   * Found as a child by id here, unlike the intro screen, where the SwipeRefreshLayout is the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtBookingDate;

  @NonNull
  public final MaterialTextView txtBookingStatus;

  @NonNull
  public final MaterialTextView txtCouponCodeDiscount;

  @NonNull
  public final MaterialTextView txtCouponCodeTitle;

  @NonNull
  public final MaterialTextView txtEstimateTotal;

  @NonNull
  public final MaterialTextView txtPayAmount;

  @NonNull
  public final MaterialTextView txtServiceSubTotal;

  @NonNull
  public final MaterialTextView txtSparePartSubTotal;

  @NonNull
  public final MaterialTextView txtVehicleMakeAndModal;

  @NonNull
  public final MaterialTextView txtVehicleNumber;

  private ActivityEstimateDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnApprove,
      @NonNull MaterialButton btnReject, @NonNull MaterialCardView cvPaymentDetails,
      @NonNull MaterialCardView cvServicesList, @NonNull MaterialCardView cvSparePartList,
      @NonNull AppCompatImageView imgTransactionList, @NonNull AppCompatImageView imgVehicle,
      @NonNull LinearLayoutCompat llActionButton, @NonNull LinearLayoutCompat llAdditionalCharges,
      @NonNull LinearLayoutCompat llApplyCouponCodeDetails,
      @NonNull LinearLayoutCompat llBookingDetails,
      @NonNull LinearLayoutCompat llPaymentDetailsDropDown,
      @NonNull LinearLayoutCompat llServiceSubTotal,
      @NonNull LinearLayoutCompat llSparePartSubTotal, @NonNull BookingDetailsPreLoaderBinding loader,
      @NonNull ACRecyclerView rvServicesList, @NonNull ACRecyclerView rvSparePartList,
      @NonNull ACRecyclerView rvTransactionList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtBookingDate,
      @NonNull MaterialTextView txtBookingStatus, @NonNull MaterialTextView txtCouponCodeDiscount,
      @NonNull MaterialTextView txtCouponCodeTitle, @NonNull MaterialTextView txtEstimateTotal,
      @NonNull MaterialTextView txtPayAmount, @NonNull MaterialTextView txtServiceSubTotal,
      @NonNull MaterialTextView txtSparePartSubTotal,
      @NonNull MaterialTextView txtVehicleMakeAndModal,
      @NonNull MaterialTextView txtVehicleNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cvPaymentDetails = cvPaymentDetails;
    this.cvServicesList = cvServicesList;
    this.cvSparePartList = cvSparePartList;
    this.imgTransactionList = imgTransactionList;
    this.imgVehicle = imgVehicle;
    this.llActionButton = llActionButton;
    this.llAdditionalCharges = llAdditionalCharges;
    this.llApplyCouponCodeDetails = llApplyCouponCodeDetails;
    this.llBookingDetails = llBookingDetails;
    this.llPaymentDetailsDropDown = llPaymentDetailsDropDown;
    this.llServiceSubTotal = llServiceSubTotal;
    this.llSparePartSubTotal = llSparePartSubTotal;
    this.loader = loader;
    this.rvServicesList = rvServicesList;
    this.rvSparePartList = rvSparePartList;
    this.rvTransactionList = rvTransactionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingStatus = txtBookingStatus;
    this.txtCouponCodeDiscount = txtCouponCodeDiscount;
    this.txtCouponCodeTitle = txtCouponCodeTitle;
    this.txtEstimateTotal = txtEstimateTotal;
    this.txtPayAmount = txtPayAmount;
    this.txtServiceSubTotal = txtServiceSubTotal;
    this.txtSparePartSubTotal = txtSparePartSubTotal;
    this.txtVehicleMakeAndModal = txtVehicleMakeAndModal;
    this.txtVehicleNumber = txtVehicleNumber;
  }

  /**
   * Returns the view that was handed to bind, typed as CoordinatorLayout, and the same object on
   * every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityEstimateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build layout
    // params and returns the inflated root itself. With true it would return the parent, which
    // bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_estimate_details, parent, false);
    // Attaching is done by hand after inflation, so the value used above is always the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw; when attachToParent was true, the root has already
    // been added to the parent by then.
    return bind(root);
  }

  /**
   * Checks the ids one at a time in a fixed order and keeps each result in a local of the expected
   * type. The generic lookup's result is cast on assignment, so a view whose class does not match
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityEstimateDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and id names that view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both btnReject and toolbar are absent,
      // id still holds R.id.btnReject when the block is left, so the error names btnReject.
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id placed on the root would not be found here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cvPaymentDetails;
      MaterialCardView cvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.cvServicesList;
      MaterialCardView cvServicesList = ViewBindings.findChildViewById(rootView, id);
      if (cvServicesList == null) {
        break missingId;
      }

      id = R.id.cvSparePartList;
      MaterialCardView cvSparePartList = ViewBindings.findChildViewById(rootView, id);
      if (cvSparePartList == null) {
        break missingId;
      }

      id = R.id.imgTransactionList;
      AppCompatImageView imgTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionList == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llActionButton;
      LinearLayoutCompat llActionButton = ViewBindings.findChildViewById(rootView, id);
      if (llActionButton == null) {
        break missingId;
      }

      id = R.id.llAdditionalCharges;
      LinearLayoutCompat llAdditionalCharges = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalCharges == null) {
        break missingId;
      }

      id = R.id.llApplyCouponCodeDetails;
      LinearLayoutCompat llApplyCouponCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCouponCodeDetails == null) {
        break missingId;
      }

      id = R.id.llBookingDetails;
      LinearLayoutCompat llBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBookingDetails == null) {
        break missingId;
      }

      id = R.id.llPaymentDetailsDropDown;
      LinearLayoutCompat llPaymentDetailsDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetailsDropDown == null) {
        break missingId;
      }

      id = R.id.llServiceSubTotal;
      LinearLayoutCompat llServiceSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llServiceSubTotal == null) {
        break missingId;
      }

      id = R.id.llSparePartSubTotal;
      LinearLayoutCompat llSparePartSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSparePartSubTotal == null) {
        break missingId;
      }

      // The loader view is fetched as a plain View because only its binding is stored. The null
      // check still runs first, so a missing loader is reported under this layout's own error
      // message.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader's layout is bound right after its view is found, so an exception from
      // BookingDetailsPreLoaderBinding.bind propagates before the remaining ids are checked.
      BookingDetailsPreLoaderBinding binding_loader = BookingDetailsPreLoaderBinding.bind(loader);

      id = R.id.rvServicesList;
      ACRecyclerView rvServicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesList == null) {
        break missingId;
      }

      id = R.id.rvSparePartList;
      ACRecyclerView rvSparePartList = ViewBindings.findChildViewById(rootView, id);
      if (rvSparePartList == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      ACRecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      MaterialTextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtBookingStatus;
      MaterialTextView txtBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = R.id.txtCouponCodeDiscount;
      MaterialTextView txtCouponCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCodeDiscount == null) {
        break missingId;
      }

      id = R.id.txtCouponCodeTitle;
      MaterialTextView txtCouponCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtEstimateTotal;
      MaterialTextView txtEstimateTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateTotal == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      MaterialTextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtServiceSubTotal;
      MaterialTextView txtServiceSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceSubTotal == null) {
        break missingId;
      }

      id = R.id.txtSparePartSubTotal;
      MaterialTextView txtSparePartSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSparePartSubTotal == null) {
        break missingId;
      }

      id = R.id.txtVehicleMakeAndModal;
      MaterialTextView txtVehicleMakeAndModal = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMakeAndModal == null) {
        break missingId;
      }

      id = R.id.txtVehicleNumber;
      MaterialTextView txtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // CoordinatorLayout; otherwise a ClassCastException is thrown even though all child checks
      // passed.
      return new ActivityEstimateDetailsBinding((CoordinatorLayout) rootView, appBar, btnApprove,
          btnReject, cvPaymentDetails, cvServicesList, cvSparePartList, imgTransactionList,
          imgVehicle, llActionButton, llAdditionalCharges, llApplyCouponCodeDetails, llBookingDetails,
          llPaymentDetailsDropDown, llServiceSubTotal, llSparePartSubTotal, binding_loader,
          rvServicesList, rvSparePartList, rvTransactionList, swipeRefreshLayout, toolbar,
          txtBookingDate, txtBookingStatus, txtCouponCodeDiscount, txtCouponCodeTitle,
          txtEstimateTotal, txtPayAmount, txtServiceSubTotal, txtSparePartSubTotal,
          txtVehicleMakeAndModal, txtVehicleNumber);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into package:type/entry form, such as com.eltabex.workshop:id/appBar when the app bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers handling
    // the missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
