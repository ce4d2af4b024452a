/*
 * Gives typed references to the views of the activity_otp_verification layout, so callers never
 * look them up by id themselves. inflate builds the view tree from that layout and passes its root
 * to bind, which finds each required child by id and hands them to the private constructor; code
 * that already holds an inflated tree can call bind directly. The references are stored once in
 * final fields, so a binding always points at the tree it was built from. bind throws as soon as
 * one required view is missing, so a layout that drops or renames an id fails at binding time.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

/**
 * Instances come only from bind, because the constructor is private; the public final fields let
 * callers reach a view directly, as in binding.etOtp.
 */
public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as FrameLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnResendOtp;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llTimer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final MaterialTextView txtEdit;

  @NonNull
  public final MaterialTextView txtMobileNumber;

  @NonNull
  public final MaterialTextView txtTime;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Stores the views exactly as bind found them; bind has already rejected any null, so no checks
   * are repeated here.
   */
  private ActivityOtpVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnResendOtp,
      @NonNull TextInputEditText etOtp, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat llTimer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout tilOtp, @NonNull MaterialTextView txtEdit,
      @NonNull MaterialTextView txtMobileNumber, @NonNull MaterialTextView txtTime,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnResendOtp = btnResendOtp;
    this.etOtp = etOtp;
    this.imgClose = imgClose;
    this.llTimer = llTimer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilOtp = tilOtp;
    this.txtEdit = txtEdit;
    this.txtMobileNumber = txtMobileNumber;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root of the bound tree, which is the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflater still returns the layout's own root; with attach true it would return the parent,
    // which bind could not cast or search correctly.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    // Attaching happens after inflation, so the returned binding still refers to the layout root
    // and not to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still names the missing view. Lookups run in a fixed order and stop at the first gap. For
    // example, if etOtp is absent, btnContinue and btnResendOtp are found, id becomes R.id.etOtp,
    // and the remaining eight lookups never run.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnResendOtp;
      MaterialButton btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.etOtp;
      TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayoutCompat llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tilOtp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      MaterialTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      MaterialTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MaterialTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityOtpVerificationBinding((FrameLayout) rootView, btnContinue, btnResendOtp,
          etOtp, imgClose, llTimer, swipeRefreshLayout, tilOtp, txtEdit, txtMobileNumber, txtTime,
          txtTitle);
    }
    // Turns the numeric id into its resource name for the message; this local shares the label's
    // name without a clash, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
