/*
 * Binds the coupon-code screen layout, whose root is a LinearLayoutCompat, by looking up twelve
 * required child views by ID and storing them in final fields for the activity to use. Both
 * inflate overloads funnel into bind, which either returns a binding with every field set or
 * throws, naming the first absent view. No child is bound as a nested binding; each lookup returns
 * the widget type stored in its field.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.ACRecyclerView;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the one view
 * tree it was bound from.
 */
public final class ActivityApplyCouponCodeBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText etEnterCouponCode;

  @NonNull
  public final LinearLayoutCompat llAppMoney;

  @NonNull
  public final LinearLayoutCompat llCouponCode;

  @NonNull
  public final LinearLayoutCompat llCouponCodeList;

  @NonNull
  public final ACRecyclerView rvCouponCodeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtApply;

  @NonNull
  public final MaterialTextView txtTitleAppMoney;

  @NonNull
  public final MaterialTextView txtWalletApply;

  @NonNull
  public final MaterialTextView txtWalletBalance;

  /**
   * Parameter order mirrors the order in which bind looks the views up. bind calls this only after
   * all twelve are non-null.
   */
  private ActivityApplyCouponCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText etEnterCouponCode,
      @NonNull LinearLayoutCompat llAppMoney, @NonNull LinearLayoutCompat llCouponCode,
      @NonNull LinearLayoutCompat llCouponCodeList, @NonNull ACRecyclerView rvCouponCodeList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtApply, @NonNull MaterialTextView txtTitleAppMoney,
      @NonNull MaterialTextView txtWalletApply, @NonNull MaterialTextView txtWalletBalance) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etEnterCouponCode = etEnterCouponCode;
    this.llAppMoney = llAppMoney;
    this.llCouponCode = llCouponCode;
    this.llCouponCodeList = llCouponCodeList;
    this.rvCouponCodeList = rvCouponCodeList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtApply = txtApply;
    this.txtTitleAppMoney = txtTitleAppMoney;
    this.txtWalletApply = txtWalletApply;
    this.txtWalletBalance = txtWalletBalance;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, so callers need no cast when passing it to
   * setContentView or adding it to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root is inflated without a container, so layout_ attributes
    // on it are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent. Attaching, when asked for,
    // happens through the explicit addView below, so the same root is handed to bind either way.
    View root = inflater.inflate(R.layout.activity_apply_coupon_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCouponCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and reaches the resource-name lookup
    // below. Because id is overwritten before each lookup, it always names the view that just
    // failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.etEnterCouponCode;
      TextInputEditText etEnterCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etEnterCouponCode == null) {
        break missingId;
      }

      id = R.id.llAppMoney;
      LinearLayoutCompat llAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAppMoney == null) {
        break missingId;
      }

      id = R.id.llCouponCode;
      LinearLayoutCompat llCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.llCouponCodeList;
      LinearLayoutCompat llCouponCodeList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCodeList == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to ACRecyclerView happens at this assignment. A
      // view with this ID but of another type fails with ClassCastException, not the missing-view
      // error.
      id = R.id.rvCouponCodeList;
      ACRecyclerView rvCouponCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponCodeList == null) {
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

      id = R.id.txtApply;
      MaterialTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtTitleAppMoney;
      MaterialTextView txtTitleAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAppMoney == null) {
        break missingId;
      }

      id = R.id.txtWalletApply;
      MaterialTextView txtWalletApply = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletApply == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      MaterialTextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a LinearLayoutCompat; none of the lookups
      // above check the root's type.
      return new ActivityApplyCouponCodeBinding((LinearLayoutCompat) rootView, appBar,
          etEnterCouponCode, llAppMoney, llCouponCode, llCouponCodeList, rvCouponCodeList,
          swipeRefreshLayout, toolbar, txtApply, txtTitleAppMoney, txtWalletApply,
          txtWalletBalance);
    }
    // getResourceName gives the full package:type/entry name, so a missing txtWalletBalance
    // produces a message ending in id/txtWalletBalance. An ID unknown to the resources would
    // instead throw Resources.NotFoundException at this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
