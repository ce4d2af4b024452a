/*
 * Gives typed references to the views of the activity_package_cart layout, including a nested
 * binding for the included loader view. inflate builds the tree from that layout and passes its
 * root to bind; bind looks up twenty-six ids in a fixed order, wraps the loader view in a
 * CartPreLoaderBinding, and passes everything to the private constructor. All references sit in
 * final fields set once, so each binding stays tied to the tree it was built from. bind throws on
 * the first missing id, which surfaces a layout and code mismatch when the binding is created and
 * not when a field is later used.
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
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

/**
 * Built only through bind or inflate, since the constructor is private; callers read the public
 * final fields directly.
 */
public final class ActivityPackageCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as CoordinatorLayout because bind casts the root to that
   * type, which fails with ClassCastException for any other root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnCheckout;

  /**
   * Declared as MaterialButton, so the view with this id in the layout must be a MaterialButton or
   * a subclass.
   */
  @NonNull
  public final MaterialButton imgApplyCouponCode;

  @NonNull
  public final MaterialButton imgRemoveCouponCode;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llAdditionalCharges;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCode;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCodeDetails;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCartDetails;

  @NonNull
  public final LinearLayoutCompat llEmptyCart;

  @NonNull
  public final LinearLayoutCompat llMyVehicle;

  /**
   * Unlike the other fields, this holds a binding, not a view; it is built from the view found
   * under R.id.loader, so its own fields are reached through it, as in binding.loader.
   */
  @NonNull
  public final CartPreLoaderBinding loader;

  /**
   * Its type is the project's ACRecyclerView, so the layout must declare that class for this id.
   */
  @NonNull
  public final ACRecyclerView rvCartList;

  @NonNull
  public final ACRecyclerView rvPremiumCartList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtApplyCouponCodeTitle;

  /**
   * Declared as MaterialButton, so the view with this id in the layout must be a MaterialButton or
   * a subclass.
   */
  @NonNull
  public final MaterialButton txtBookNow;

  @NonNull
  public final MaterialTextView txtCartTotal;

  @NonNull
  public final MaterialTextView txtCouponCodeDiscount;

  @NonNull
  public final MaterialTextView txtCouponCodeTitle;

  @NonNull
  public final MaterialTextView txtEmptyCartDescription;

  @NonNull
  public final MaterialTextView txtPayAmount;

  @NonNull
  public final MaterialTextView txtVehicleMakeName;

  @NonNull
  public final MaterialTextView txtVehicleModelName;

  /**
   * Stores the references exactly as bind found them; bind has already turned any null into an
   * exception, so none are checked here.
   */
  private ActivityPackageCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnCheckout,
      @NonNull MaterialButton imgApplyCouponCode, @NonNull MaterialButton imgRemoveCouponCode,
      @NonNull AppCompatImageView imgVehicle, @NonNull LinearLayoutCompat llAdditionalCharges,
      @NonNull LinearLayoutCompat llApplyCouponCode,
      @NonNull LinearLayoutCompat llApplyCouponCodeDetails, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCartDetails, @NonNull LinearLayoutCompat llEmptyCart,
      @NonNull LinearLayoutCompat llMyVehicle, @NonNull CartPreLoaderBinding loader,
      @NonNull ACRecyclerView rvCartList, @NonNull ACRecyclerView rvPremiumCartList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtApplyCouponCodeTitle, @NonNull MaterialButton txtBookNow,
      @NonNull MaterialTextView txtCartTotal, @NonNull MaterialTextView txtCouponCodeDiscount,
      @NonNull MaterialTextView txtCouponCodeTitle,
      @NonNull MaterialTextView txtEmptyCartDescription, @NonNull MaterialTextView txtPayAmount,
      @NonNull MaterialTextView txtVehicleMakeName, @NonNull MaterialTextView txtVehicleModelName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheckout = btnCheckout;
    this.imgApplyCouponCode = imgApplyCouponCode;
    this.imgRemoveCouponCode = imgRemoveCouponCode;
    this.imgVehicle = imgVehicle;
    this.llAdditionalCharges = llAdditionalCharges;
    this.llApplyCouponCode = llApplyCouponCode;
    this.llApplyCouponCodeDetails = llApplyCouponCodeDetails;
    this.llBottom = llBottom;
    this.llCartDetails = llCartDetails;
    this.llEmptyCart = llEmptyCart;
    this.llMyVehicle = llMyVehicle;
    this.loader = loader;
    this.rvCartList = rvCartList;
    this.rvPremiumCartList = rvPremiumCartList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtApplyCouponCodeTitle = txtApplyCouponCodeTitle;
    this.txtBookNow = txtBookNow;
    this.txtCartTotal = txtCartTotal;
    this.txtCouponCodeDiscount = txtCouponCodeDiscount;
    this.txtCouponCodeTitle = txtCouponCodeTitle;
    this.txtEmptyCartDescription = txtEmptyCartDescription;
    this.txtPayAmount = txtPayAmount;
    this.txtVehicleMakeName = txtVehicleMakeName;
    this.txtVehicleModelName = txtVehicleModelName;
  }

  /**
   * Returns the tree root, the view a caller sets as content or adds to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityPackageCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflater still returns the layout's root; attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_package_cart, parent, false);
    // Attaching after inflation keeps the returned binding pointed at the layout root rather than
    // at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from activity_package_cart whose root is a CoordinatorLayout; any tree
   * with the right ids and root type is accepted.
   */
  @NonNull
  public static ActivityPackageCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break out of this block it still names the
    // first missing view. Lookups stop at the first gap: if llBottom is absent, the eight lookups
    // before it succeed, id becomes R.id.llBottom, and the seventeen after it never run.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.imgApplyCouponCode;
      MaterialButton imgApplyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (imgApplyCouponCode == null) {
        break missingId;
      }

      id = R.id.imgRemoveCouponCode;
      MaterialButton imgRemoveCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCouponCode == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llAdditionalCharges;
      LinearLayoutCompat llAdditionalCharges = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalCharges == null) {
        break missingId;
      }

      id = R.id.llApplyCouponCode;
      LinearLayoutCompat llApplyCouponCode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llCartDetails;
      LinearLayoutCompat llCartDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCartDetails == null) {
        break missingId;
      }

      id = R.id.llEmptyCart;
      LinearLayoutCompat llEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCart == null) {
        break missingId;
      }

      id = R.id.llMyVehicle;
      LinearLayoutCompat llMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llMyVehicle == null) {
        break missingId;
      }

      // The loader is fetched as a plain View because it is not stored directly; only its nested
      // binding is kept.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Nothing catches exceptions here, so any exception CartPreLoaderBinding.bind throws passes
      // straight out of this bind. A failure inside the loader never reaches the message below,
      // which reports only ids missing from this layout.
      CartPreLoaderBinding binding_loader = CartPreLoaderBinding.bind(loader);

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

      id = R.id.txtApplyCouponCodeTitle;
      MaterialTextView txtApplyCouponCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyCouponCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtBookNow;
      MaterialButton txtBookNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNow == null) {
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

      id = R.id.txtEmptyCartDescription;
      MaterialTextView txtEmptyCartDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyCartDescription == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      MaterialTextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtVehicleMakeName;
      MaterialTextView txtVehicleMakeName = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMakeName == null) {
        break missingId;
      }

      id = R.id.txtVehicleModelName;
      MaterialTextView txtVehicleModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleModelName == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the constructor receives
      // binding_loader, not the raw loader view.
      return new ActivityPackageCartBinding((CoordinatorLayout) rootView, appBar, btnCheckout,
          imgApplyCouponCode, imgRemoveCouponCode, imgVehicle, llAdditionalCharges,
          llApplyCouponCode, llApplyCouponCodeDetails, llBottom, llCartDetails, llEmptyCart,
          llMyVehicle, binding_loader, rvCartList, rvPremiumCartList, swipeRefreshLayout, toolbar,
          txtApplyCouponCodeTitle, txtBookNow, txtCartTotal, txtCouponCodeDiscount,
          txtCouponCodeTitle, txtEmptyCartDescription, txtPayAmount, txtVehicleMakeName,
          txtVehicleModelName);
    }
    // getResourceName turns the numeric id into its resource name for the message; the local
    // reuses the label's name, which is legal because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
