/*
 * Gives typed access to the views of the checkout layout. Either inflate overload builds the tree
 * from R.layout.activity_checkout and passes its root to bind, which looks up each exposed child
 * by ID in a fixed order, turns the included loader view into its own CartPreLoaderBinding, and
 * only then calls the private constructor. The result holds final references that never change:
 * callers pass getRoot() to the screen and work through the public fields. If any view is absent,
 * bind stops at the first one it misses and throws a NullPointerException naming that ID.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed CoordinatorLayout because bind casts the
   * layout root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Because bind only
   * constructs after each lookup returned non-null, no field of a returned binding is null, and
   * callers need no null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnAddWorkShop;

  @NonNull
  public final MaterialButton btnConfirmBooking;

  @NonNull
  public final TextInputEditText etDescribeIssues;

  @NonNull
  public final TextInputEditText etPaymentMode;

  @NonNull
  public final TextInputEditText etVehicleNumber;

  @NonNull
  public final AppCompatImageView imgApplyCouponCode;

  /**
   * Held as a MaterialButton despite its img prefix, so code using it must treat it as a button,
   * not an image view.
   */
  @NonNull
  public final MaterialButton imgEditAddress;

  @NonNull
  public final AppCompatImageView imgRemoveCouponCode;

  @NonNull
  public final MaterialButton imgWorkshopOptionMenu;

  @NonNull
  public final LinearLayoutCompat llAdditionalCharges;

  /**
   * Held as a MaterialCardView, unlike the other ll fields, which are LinearLayoutCompat; casting
   * it to a linear layout would fail.
   */
  @NonNull
  public final MaterialCardView llApplyCouponCode;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCodeDetails;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCheckoutDetails;

  @NonNull
  public final LinearLayoutCompat llSelectWorkShop;

  /**
   * A nested binding rather than a View: reach the included layout's children through its own
   * fields and its root through loader.getRoot().
   */
  @NonNull
  public final CartPreLoaderBinding loader;

  /**
   * rvCartList and rvPremiumCartList are two separate ACRecyclerView instances with their own IDs;
   * bind looks each up on its own, so either may be missing independently.
   */
  @NonNull
  public final ACRecyclerView rvCartList;

  @NonNull
  public final ACRecyclerView rvPremiumCartList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilPaymentMode;

  @NonNull
  public final TextInputLayout tilVehicleNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtAddressLine1;

  @NonNull
  public final MaterialTextView txtApplyCouponCodeTitle;

  @NonNull
  public final MaterialTextView txtCartTotal;

  @NonNull
  public final MaterialTextView txtCouponCodeDiscount;

  @NonNull
  public final MaterialTextView txtCouponCodeTitle;

  @NonNull
  public final MaterialTextView txtCustomerName;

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
  public final MaterialDivider viewSelectWorkshop;

  /**
   * Private, so bind is the only way to create an instance and every argument has been
   * null-checked first. Many parameters share a type, such as the eleven MaterialTextView ones, so
   * the call in bind must keep this exact order; swapping two would still compile but wire the
   * wrong views.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnAddWorkShop,
      @NonNull MaterialButton btnConfirmBooking, @NonNull TextInputEditText etDescribeIssues,
      @NonNull TextInputEditText etPaymentMode, @NonNull TextInputEditText etVehicleNumber,
      @NonNull AppCompatImageView imgApplyCouponCode, @NonNull MaterialButton imgEditAddress,
      @NonNull AppCompatImageView imgRemoveCouponCode,
      @NonNull MaterialButton imgWorkshopOptionMenu, @NonNull LinearLayoutCompat llAdditionalCharges,
      @NonNull MaterialCardView llApplyCouponCode,
      @NonNull LinearLayoutCompat llApplyCouponCodeDetails, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCheckoutDetails, @NonNull LinearLayoutCompat llSelectWorkShop,
      @NonNull CartPreLoaderBinding loader, @NonNull ACRecyclerView rvCartList,
      @NonNull ACRecyclerView rvPremiumCartList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout tilPaymentMode, @NonNull TextInputLayout tilVehicleNumber,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtAddressLine1,
      @NonNull MaterialTextView txtApplyCouponCodeTitle, @NonNull MaterialTextView txtCartTotal,
      @NonNull MaterialTextView txtCouponCodeDiscount,
      @NonNull MaterialTextView txtCouponCodeTitle, @NonNull MaterialTextView txtCustomerName,
      @NonNull MaterialTextView txtMobileNumber, @NonNull MaterialTextView txtPayAmount,
      @NonNull MaterialTextView txtSelectedDate, @NonNull MaterialTextView txtSelectedTime,
      @NonNull MaterialTextView txtSelectedWorkshop, @NonNull MaterialDivider viewSelectWorkshop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddWorkShop = btnAddWorkShop;
    this.btnConfirmBooking = btnConfirmBooking;
    this.etDescribeIssues = etDescribeIssues;
    this.etPaymentMode = etPaymentMode;
    this.etVehicleNumber = etVehicleNumber;
    this.imgApplyCouponCode = imgApplyCouponCode;
    this.imgEditAddress = imgEditAddress;
    this.imgRemoveCouponCode = imgRemoveCouponCode;
    this.imgWorkshopOptionMenu = imgWorkshopOptionMenu;
    this.llAdditionalCharges = llAdditionalCharges;
    this.llApplyCouponCode = llApplyCouponCode;
    this.llApplyCouponCodeDetails = llApplyCouponCodeDetails;
    this.llBottom = llBottom;
    this.llCheckoutDetails = llCheckoutDetails;
    this.llSelectWorkShop = llSelectWorkShop;
    this.loader = loader;
    this.rvCartList = rvCartList;
    this.rvPremiumCartList = rvPremiumCartList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilPaymentMode = tilPaymentMode;
    this.tilVehicleNumber = tilVehicleNumber;
    this.toolbar = toolbar;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtApplyCouponCodeTitle = txtApplyCouponCodeTitle;
    this.txtCartTotal = txtCartTotal;
    this.txtCouponCodeDiscount = txtCouponCodeDiscount;
    this.txtCouponCodeTitle = txtCouponCodeTitle;
    this.txtCustomerName = txtCustomerName;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPayAmount = txtPayAmount;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtSelectedWorkshop = txtSelectedWorkshop;
    this.viewSelectWorkshop = viewSelectWorkshop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the layout is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent when that flag is true; adding the view by hand keeps root as the layout's own root
    // so bind can cast it.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found, so the code after the block reports it without needing a separate variable per view.
    missingId: {
      // The lookup order decides which ID is reported: if btnAddWorkShop and toolbar were both
      // missing, the break happens at btnAddWorkShop, so only that name appears in the exception
      // and the toolbar gap shows up on the next run.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddWorkShop;
      MaterialButton btnAddWorkShop = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWorkShop == null) {
        break missingId;
      }

      id = R.id.btnConfirmBooking;
      MaterialButton btnConfirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBooking == null) {
        break missingId;
      }

      id = R.id.etDescribeIssues;
      TextInputEditText etDescribeIssues = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeIssues == null) {
        break missingId;
      }

      id = R.id.etPaymentMode;
      TextInputEditText etPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentMode == null) {
        break missingId;
      }

      id = R.id.etVehicleNumber;
      TextInputEditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.imgApplyCouponCode;
      AppCompatImageView imgApplyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (imgApplyCouponCode == null) {
        break missingId;
      }

      id = R.id.imgEditAddress;
      MaterialButton imgEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAddress == null) {
        break missingId;
      }

      id = R.id.imgRemoveCouponCode;
      AppCompatImageView imgRemoveCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCouponCode == null) {
        break missingId;
      }

      id = R.id.imgWorkshopOptionMenu;
      MaterialButton imgWorkshopOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkshopOptionMenu == null) {
        break missingId;
      }

      id = R.id.llAdditionalCharges;
      LinearLayoutCompat llAdditionalCharges = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalCharges == null) {
        break missingId;
      }

      id = R.id.llApplyCouponCode;
      MaterialCardView llApplyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCouponCode == null) {
        break missingId;
      }

      id = R.id.llApplyCouponCodeDetails;
      LinearLayoutCompat llApplyCouponCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCouponCodeDetails == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheckoutDetails;
      LinearLayoutCompat llCheckoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutDetails == null) {
        break missingId;
      }

      id = R.id.llSelectWorkShop;
      LinearLayoutCompat llSelectWorkShop = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWorkShop == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View because this layout does not fix the included layout's root type;
      // CartPreLoaderBinding.bind takes it from here.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from CartPreLoaderBinding.bind leaves
      // this method before the IDs below it are checked. The nested binding, not the raw view, is
      // what the constructor stores.
      CartPreLoaderBinding binding_loader = CartPreLoaderBinding.bind(loader);

      id = R.id.rvCartList;
      // The ACRecyclerView type comes from the generic parameter of findChildViewById; if the view
      // with this ID has another class, the assignment throws ClassCastException instead of
      // breaking to the missing-ID report.
      ACRecyclerView rvCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartList == null) {
        break missingId;
      }

      id = R.id.rvPremiumCartList;
      ACRecyclerView rvPremiumCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumCartList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tilPaymentMode;
      TextInputLayout tilPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentMode == null) {
        break missingId;
      }

      id = R.id.tilVehicleNumber;
      TextInputLayout tilVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleNumber == null) {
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

      id = R.id.txtApplyCouponCodeTitle;
      MaterialTextView txtApplyCouponCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyCouponCodeTitle == null) {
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

      // Last required view; only after it passes does control reach the constructor, so returning
      // a binding means all lookups above succeeded.
      id = R.id.viewSelectWorkshop;
      MaterialDivider viewSelectWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectWorkshop == null) {
        break missingId;
      }

      // The cast only succeeds if the layout's root is a CoordinatorLayout; any other root type
      // gives a ClassCastException. The arguments follow the constructor's parameter order one for
      // one, with binding_loader in the loader position.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, appBar, btnAddWorkShop,
          btnConfirmBooking, etDescribeIssues, etPaymentMode, etVehicleNumber, imgApplyCouponCode,
          imgEditAddress, imgRemoveCouponCode, imgWorkshopOptionMenu, llAdditionalCharges,
          llApplyCouponCode, llApplyCouponCodeDetails, llBottom, llCheckoutDetails,
          llSelectWorkShop, binding_loader, rvCartList, rvPremiumCartList, swipeRefreshLayout,
          tilPaymentMode, tilVehicleNumber, toolbar, txtAddressLine1, txtApplyCouponCodeTitle,
          txtCartTotal, txtCouponCodeDiscount, txtCouponCodeTitle, txtCustomerName,
          txtMobileNumber, txtPayAmount, txtSelectedDate, txtSelectedTime, txtSelectedWorkshop,
          viewSelectWorkshop);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName gives a
    // string of the form package:id/txtPayAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with a missing view;
    // the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
