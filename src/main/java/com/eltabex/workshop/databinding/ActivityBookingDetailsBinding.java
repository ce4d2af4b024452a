/*
 * Gives the booking details screen typed access to the views of the activity_booking_details
 * layout: its app bar and toolbar, cards, text views, rating bar, lists, pull-to-refresh container
 * and an included loader. inflate creates the layout and hands the root to bind. bind resolves
 * each required id in a fixed order, wraps the included loader in its own binding, and builds the
 * instance through the private constructor. If an id has no view, no instance is made and a
 * NullPointerException names the missing resource. The fields are final and set once, so an
 * instance always reflects the tree it was bound to.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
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

public final class ActivityBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public final fields are set only in the constructor, so each keeps the view found at bind
   * time; a layout inflated again needs a new binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnCancelBooking;

  @NonNull
  public final MaterialCardView cvCancelRemark;

  @NonNull
  public final MaterialCardView cvDescribeIssue;

  @NonNull
  public final MaterialCardView cvPaymentDetails;

  /**
   * Held as a MaterialTextView; the layout must declare a view of that type or a subclass under
   * this id, since bind casts it.
   */
  @NonNull
  public final MaterialTextView etDescribeIssues;

  /**
   * A MaterialButton; bind expects exactly this type, or a subclass, under R.id.imgEditFeedback.
   */
  @NonNull
  public final MaterialButton imgEditFeedback;

  @NonNull
  public final AppCompatImageView imgTransactionList;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llAddFeedback;

  @NonNull
  public final LinearLayoutCompat llAdditionalCharges;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCodeDetails;

  @NonNull
  public final LinearLayoutCompat llBookingDetails;

  @NonNull
  public final LinearLayoutCompat llFeedbackDetails;

  @NonNull
  public final LinearLayoutCompat llPaymentDetailsDropDown;

  @NonNull
  public final LinearLayoutCompat llWorkshopDetails;

  /**
   * Not the loader view itself but the binding that BookingDetailsPreLoaderBinding.bind returned
   * for the view found under R.id.loader.
   */
  @NonNull
  public final BookingDetailsPreLoaderBinding loader;

  @NonNull
  public final AppCompatRatingBar rbFeedbackRating;

  @NonNull
  public final ACRecyclerView rvCartList;

  @NonNull
  public final ACRecyclerView rvPremiumCartList;

  @NonNull
  public final ACRecyclerView rvTransactionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtAddressLine1;

  @NonNull
  public final MaterialTextView txtBookingDate;

  @NonNull
  public final MaterialTextView txtBookingStatus;

  @NonNull
  public final MaterialTextView txtCancelReason;

  @NonNull
  public final MaterialTextView txtCartTotal;

  @NonNull
  public final MaterialTextView txtCouponCodeDiscount;

  @NonNull
  public final MaterialTextView txtCouponCodeTitle;

  @NonNull
  public final MaterialTextView txtCustomerName;

  @NonNull
  public final MaterialTextView txtFeedbackDescription;

  @NonNull
  public final MaterialTextView txtMobileNumber;

  @NonNull
  public final MaterialTextView txtPayAmount;

  @NonNull
  public final MaterialTextView txtSelectedDate;

  @NonNull
  public final MaterialTextView txtSelectedTime;

  @NonNull
  public final MaterialTextView txtSelectedWorkshop;

  @NonNull
  public final MaterialTextView txtVehicleMakeAndModal;

  @NonNull
  public final MaterialTextView txtVehicleNumber;

  /**
   * Private, with parameters in the same order as the fields; bind is its only caller here and
   * passes views already checked for null. Adding a view means changing the field, this parameter
   * list, the assignment and the call in bind together.
   */
  private ActivityBookingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnCancelBooking,
      @NonNull MaterialCardView cvCancelRemark, @NonNull MaterialCardView cvDescribeIssue,
      @NonNull MaterialCardView cvPaymentDetails, @NonNull MaterialTextView etDescribeIssues,
      @NonNull MaterialButton imgEditFeedback, @NonNull AppCompatImageView imgTransactionList,
      @NonNull AppCompatImageView imgVehicle, @NonNull LinearLayoutCompat llAddFeedback,
      @NonNull LinearLayoutCompat llAdditionalCharges,
      @NonNull LinearLayoutCompat llApplyCouponCodeDetails,
      @NonNull LinearLayoutCompat llBookingDetails, @NonNull LinearLayoutCompat llFeedbackDetails,
      @NonNull LinearLayoutCompat llPaymentDetailsDropDown,
      @NonNull LinearLayoutCompat llWorkshopDetails, @NonNull BookingDetailsPreLoaderBinding loader,
      @NonNull AppCompatRatingBar rbFeedbackRating, @NonNull ACRecyclerView rvCartList,
      @NonNull ACRecyclerView rvPremiumCartList, @NonNull ACRecyclerView rvTransactionList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtAddressLine1, @NonNull MaterialTextView txtBookingDate,
      @NonNull MaterialTextView txtBookingStatus, @NonNull MaterialTextView txtCancelReason,
      @NonNull MaterialTextView txtCartTotal, @NonNull MaterialTextView txtCouponCodeDiscount,
      @NonNull MaterialTextView txtCouponCodeTitle, @NonNull MaterialTextView txtCustomerName,
      @NonNull MaterialTextView txtFeedbackDescription, @NonNull MaterialTextView txtMobileNumber,
      @NonNull MaterialTextView txtPayAmount, @NonNull MaterialTextView txtSelectedDate,
      @NonNull MaterialTextView txtSelectedTime, @NonNull MaterialTextView txtSelectedWorkshop,
      @NonNull MaterialTextView txtVehicleMakeAndModal, @NonNull MaterialTextView txtVehicleNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCancelBooking = btnCancelBooking;
    this.cvCancelRemark = cvCancelRemark;
    this.cvDescribeIssue = cvDescribeIssue;
    this.cvPaymentDetails = cvPaymentDetails;
    this.etDescribeIssues = etDescribeIssues;
    this.imgEditFeedback = imgEditFeedback;
    this.imgTransactionList = imgTransactionList;
    this.imgVehicle = imgVehicle;
    this.llAddFeedback = llAddFeedback;
    this.llAdditionalCharges = llAdditionalCharges;
    this.llApplyCouponCodeDetails = llApplyCouponCodeDetails;
    this.llBookingDetails = llBookingDetails;
    this.llFeedbackDetails = llFeedbackDetails;
    this.llPaymentDetailsDropDown = llPaymentDetailsDropDown;
    this.llWorkshopDetails = llWorkshopDetails;
    this.loader = loader;
    this.rbFeedbackRating = rbFeedbackRating;
    this.rvCartList = rvCartList;
    this.rvPremiumCartList = rvPremiumCartList;
    this.rvTransactionList = rvTransactionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingStatus = txtBookingStatus;
    this.txtCancelReason = txtCancelReason;
    this.txtCartTotal = txtCartTotal;
    this.txtCouponCodeDiscount = txtCouponCodeDiscount;
    this.txtCouponCodeTitle = txtCouponCodeTitle;
    this.txtCustomerName = txtCustomerName;
    this.txtFeedbackDescription = txtFeedbackDescription;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPayAmount = txtPayAmount;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtSelectedWorkshop = txtSelectedWorkshop;
    this.txtVehicleMakeAndModal = txtVehicleMakeAndModal;
    this.txtVehicleNumber = txtVehicleNumber;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, which covariant
   * returns allow, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; false keeps the inflater from
    // attaching so the addView below does it exactly once.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and bind reads only the root's own subtree, so the result is
    // the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each lookup because the code
    // after the block reads it to name the view that was not found.
    int id;
    // Labeled block: any break skips the return and reaches the throw, so lookups run in this
    // order (alphabetical by id name) and the first absent view ends the search, leaving later
    // ones unchecked. The order only decides which missing id is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Every id here is required: a view hidden in the layout still has to be present, because
      // only absence, not visibility, triggers the break.
      id = R.id.btnCancelBooking;
      // The generic lookup is assigned to a MaterialButton, so a view of another class under this
      // id throws ClassCastException on this line rather than taking the break.
      MaterialButton btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.cvCancelRemark;
      MaterialCardView cvCancelRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelRemark == null) {
        break missingId;
      }

      id = R.id.cvDescribeIssue;
      MaterialCardView cvDescribeIssue = ViewBindings.findChildViewById(rootView, id);
      if (cvDescribeIssue == null) {
        break missingId;
      }

      id = R.id.cvPaymentDetails;
      MaterialCardView cvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.etDescribeIssues;
      MaterialTextView etDescribeIssues = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeIssues == null) {
        break missingId;
      }

      id = R.id.imgEditFeedback;
      MaterialButton imgEditFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgEditFeedback == null) {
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

      // The linear layouts that follow are containers; bind checks only that each exists, not what
      // it holds.
      id = R.id.llAddFeedback;
      LinearLayoutCompat llAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llAddFeedback == null) {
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

      id = R.id.llFeedbackDetails;
      LinearLayoutCompat llFeedbackDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackDetails == null) {
        break missingId;
      }

      id = R.id.llPaymentDetailsDropDown;
      LinearLayoutCompat llPaymentDetailsDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetailsDropDown == null) {
        break missingId;
      }

      id = R.id.llWorkshopDetails;
      LinearLayoutCompat llWorkshopDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWorkshopDetails == null) {
        break missingId;
      }

      // The loader is first fetched as a plain View so its presence can be checked, then handed to
      // the included layout's binding.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This runs before the remaining lookups, and anything it throws propagates out of this bind
      // unchanged.
      BookingDetailsPreLoaderBinding binding_loader = BookingDetailsPreLoaderBinding.bind(loader);

      id = R.id.rbFeedbackRating;
      AppCompatRatingBar rbFeedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackRating == null) {
        break missingId;
      }

      id = R.id.rvCartList;
      ACRecyclerView rvCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartList == null) {
        break missingId;
      }

      id = R.id.rvPremiumCartList;
      ACRecyclerView rvPremiumCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumCartList == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      ACRecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      // R.id.swipeRefreshLayout and R.id.toolbar are also used by other layouts, but each lookup
      // searches only this root's tree, so the ids do not clash.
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

      id = R.id.txtAddressLine1;
      MaterialTextView txtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine1 == null) {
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

      id = R.id.txtCancelReason;
      MaterialTextView txtCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReason == null) {
        break missingId;
      }

      id = R.id.txtCartTotal;
      MaterialTextView txtCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtCartTotal == null) {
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

      id = R.id.txtCustomerName;
      MaterialTextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtFeedbackDescription;
      MaterialTextView txtFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      MaterialTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      MaterialTextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      MaterialTextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      MaterialTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtSelectedWorkshop;
      MaterialTextView txtSelectedWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedWorkshop == null) {
        break missingId;
      }

      id = R.id.txtVehicleMakeAndModal;
      MaterialTextView txtVehicleMakeAndModal = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMakeAndModal == null) {
        break missingId;
      }

      // Last lookup; getting past it means all the views exist.
      id = R.id.txtVehicleNumber;
      MaterialTextView txtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleNumber == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // CoordinatorLayout. The arguments follow the constructor's parameter order, with
      // binding_loader in the place of loader.
      return new ActivityBookingDetailsBinding((CoordinatorLayout) rootView, appBar,
          btnCancelBooking, cvCancelRemark, cvDescribeIssue, cvPaymentDetails, etDescribeIssues,
          imgEditFeedback, imgTransactionList, imgVehicle, llAddFeedback, llAdditionalCharges,
          llApplyCouponCodeDetails, llBookingDetails, llFeedbackDetails, llPaymentDetailsDropDown,
          llWorkshopDetails, binding_loader, rbFeedbackRating, rvCartList, rvPremiumCartList,
          rvTransactionList, swipeRefreshLayout, toolbar, txtAddressLine1, txtBookingDate,
          txtBookingStatus, txtCancelReason, txtCartTotal, txtCouponCodeDiscount, txtCouponCodeTitle,
          txtCustomerName, txtFeedbackDescription, txtMobileNumber, txtPayAmount, txtSelectedDate,
          txtSelectedTime, txtSelectedWorkshop, txtVehicleMakeAndModal, txtVehicleNumber);
    }
    // Example: if the layout lacks txtCartTotal but has every view looked up before it, id equals
    // R.id.txtCartTotal here and getResourceName yields a name of the form
    // package:id/txtCartTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so code that inflates this screen gets no compile-time
    // prompt to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
