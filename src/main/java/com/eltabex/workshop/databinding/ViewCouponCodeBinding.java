/*
 * Binds the coupon card layout, a MaterialCardView root holding one image, two LinearLayoutCompat
 * containers and six MaterialTextView children. inflate creates R.layout.view_coupon_code,
 * attaches it only on request and passes the root to bind. bind looks the nine children up in the
 * order of the constructor's parameters; the first lookup that returns null ends the search with a
 * NullPointerException naming that id, so a returned binding has every field non-null.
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

public final class ViewCouponCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgTerms;

  @NonNull
  public final LinearLayoutCompat llTermsAndConditions;

  @NonNull
  public final LinearLayoutCompat llViewTerms;

  @NonNull
  public final MaterialTextView txtApply;

  @NonNull
  public final MaterialTextView txtCopy;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtPromocode;

  @NonNull
  public final MaterialTextView txtTerms;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument before calling it.
   */
  private ViewCouponCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgTerms, @NonNull LinearLayoutCompat llTermsAndConditions,
      @NonNull LinearLayoutCompat llViewTerms, @NonNull MaterialTextView txtApply,
      @NonNull MaterialTextView txtCopy, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtPromocode, @NonNull MaterialTextView txtTerms,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgTerms = imgTerms;
    this.llTermsAndConditions = llTermsAndConditions;
    this.llViewTerms = llViewTerms;
    this.txtApply = txtApply;
    this.txtCopy = txtCopy;
    this.txtDescription = txtDescription;
    this.txtPromocode = txtPromocode;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the result is this layout's root, not the parent; a given
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_coupon_code, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponCodeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each id is set before its lookup, so after a break id names the missing view; if txtCopy
    // were absent, for example, the message would name txtCopy's resource and none of the later
    // views would be looked up.
    missingId: {
      id = R.id.imgTerms;
      AppCompatImageView imgTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgTerms == null) {
        break missingId;
      }

      id = R.id.llTermsAndConditions;
      LinearLayoutCompat llTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.llViewTerms;
      LinearLayoutCompat llViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (llViewTerms == null) {
        break missingId;
      }

      id = R.id.txtApply;
      MaterialTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      MaterialTextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPromocode;
      MaterialTextView txtPromocode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromocode == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      MaterialTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the layout's root must be that type.
      return new ViewCouponCodeBinding((MaterialCardView) rootView, imgTerms,
          llTermsAndConditions, llViewTerms, txtApply, txtCopy, txtDescription, txtPromocode,
          txtTerms, txtTitle);
    }
    // The message joins a fixed prefix with the id's resource name, such as package:id/txtCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
