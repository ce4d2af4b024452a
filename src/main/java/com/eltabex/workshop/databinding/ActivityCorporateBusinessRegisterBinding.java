/*
 * Gives typed access to the views of the corporate business registration layout. Both inflate
 * methods end in bind, and callers may also call bind directly on a hierarchy they inflated
 * themselves. bind looks up seventeen child views by id and passes them, with the root, to the
 * private constructor. If any one view is missing, binding stops with a NullPointerException that
 * names its id, so every instance that is returned has all of its fields set.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

/**
 * The instance is immutable after construction: every view reference is a final field. The only
 * way to create one is through bind.
 */
public final class ActivityCorporateBusinessRegisterBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view, typed as CoordinatorLayout because bind casts the root to
   * that type. It stays private and is reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etCustomerFirstName;

  @NonNull
  public final TextInputEditText etCustomerLastName;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final RoundedImageView imgCountry;

  @NonNull
  public final LinearLayoutCompat llCountry;

  @NonNull
  public final MaterialButton llSaveDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtCountryCode;

  private ActivityCorporateBusinessRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etCustomerFirstName,
      @NonNull TextInputEditText etCustomerLastName, @NonNull TextInputEditText etEmailAddress,
      @NonNull TextInputEditText etPhoneNumber, @NonNull RoundedImageView imgCountry,
      @NonNull LinearLayoutCompat llCountry, @NonNull MaterialButton llSaveDetails,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtCountryCode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etCompanyName = etCompanyName;
    this.etCustomerFirstName = etCustomerFirstName;
    this.etCustomerLastName = etCustomerLastName;
    this.etEmailAddress = etEmailAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.imgCountry = imgCountry;
    this.llCountry = llCountry;
    this.llSaveDetails = llSaveDetails;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilCompanyName = tilCompanyName;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
    this.txtCountryCode = txtCountryCode;
  }

  /**
   * Returns the same CoordinatorLayout that was handed to bind, so a caller can pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and without attaching it, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static ActivityCorporateBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateBusinessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself. The parent is still
    // passed so that the root's layout parameters can be built for that parent. Attachment is then
    // done explicitly on the next step, so the returned root is always the layout's own top-level
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_corporate_business_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is this layout's CoordinatorLayout, whether it came from
   * inflate or from elsewhere. No view is bound unless all seventeen are found.
   */
  @NonNull
  public static ActivityCorporateBusinessRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. When several views are missing, only the earliest one in
      // this sequence is reported. For example, if both appBar and toolbar are absent, the error
      // names appBar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCustomerFirstName;
      TextInputEditText etCustomerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerFirstName == null) {
        break missingId;
      }

      id = R.id.etCustomerLastName;
      TextInputEditText etCustomerLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerLastName == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      RoundedImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayoutCompat llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llSaveDetails;
      MaterialButton llSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSaveDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tilCompanyName;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.tilEmailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      MaterialTextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // This is reached only when no lookup failed. The cast throws a ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityCorporateBusinessRegisterBinding((CoordinatorLayout) rootView, appBar,
          etCompanyName, etCustomerFirstName, etCustomerLastName, etEmailAddress, etPhoneNumber,
          imgCountry, llCountry, llSaveDetails, swipeRefreshLayout, tilCompanyName, tilEmailAddress,
          tilFirstName, tilLastName, tilPhoneNumber, toolbar, txtCountryCode);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a readable name: for a missing etCompanyName, the name ends in id/etCompanyName. The
    // local variable shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
