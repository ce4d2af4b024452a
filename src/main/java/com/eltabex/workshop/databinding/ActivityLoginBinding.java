/*
 * Gives typed access to the login screen's views. inflate builds the activity_login tree and
 * passes its root to bind. bind looks up each required child by id and gives them all to the
 * private constructor. A binding exists only once every listed view was found, so its public
 * fields never hold null. If a lookup fails, bind throws instead of returning. The root is cast to
 * FrameLayout, so the layout's top element must be one.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCorporateLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final RoundedImageView imgCountry;

  @NonNull
  public final LinearLayoutCompat llCountry;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView txtCountryCode;

  @NonNull
  public final MaterialButton txtSkip;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTitleTermsAndServices;

  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCorporateLogin, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText etPhoneNumber, @NonNull RoundedImageView imgCountry,
      @NonNull LinearLayoutCompat llCountry, @NonNull LinearLayoutCompat llPhoneNumber,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView txtCountryCode,
      @NonNull MaterialButton txtSkip, @NonNull MaterialTextView txtTitle,
      @NonNull MaterialTextView txtTitleTermsAndServices) {
    this.rootView = rootView;
    this.btnCorporateLogin = btnCorporateLogin;
    this.btnLogin = btnLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.imgCountry = imgCountry;
    this.llCountry = llCountry;
    this.llPhoneNumber = llPhoneNumber;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCountryCode = txtCountryCode;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
    this.txtTitleTermsAndServices = txtTitleTermsAndServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that bind received, typed as FrameLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still lets the inflater build layout params for the root. Attaching
    // is never done here, so the inflated view itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach; its lookups search the views below root, not root itself.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the throw below,
    // with id still holding the value that failed.
    missingId: {
      // Lookups run in this fixed order. If both txtSkip and txtTitle are missing, only txtSkip is
      // reported, because it is checked first.
      id = R.id.btnCorporateLogin;
      MaterialButton btnCorporateLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCorporateLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.llPhoneNumber;
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      MaterialTextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      MaterialButton txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleTermsAndServices;
      MaterialTextView txtTitleTermsAndServices = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTermsAndServices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new ActivityLoginBinding((FrameLayout) rootView, btnCorporateLogin, btnLogin,
          etPhoneNumber, imgCountry, llCountry, llPhoneNumber, swipeRefreshLayout, txtCountryCode,
          txtSkip, txtTitle, txtTitleTermsAndServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial or null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
