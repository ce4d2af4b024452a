/*
 * Binds a wallet transaction item, a MaterialCardView root with five text views for amount, date,
 * expiry date, title and transaction type. inflate builds R.layout.view_wallet_transaction and
 * forwards the tree to bind. bind resolves the five ids one after another, reusing the single id
 * variable, and the first lookup that returns null ends the block so that id can be turned into a
 * resource name for the exception. The private constructor runs only when every lookup succeeds,
 * so no field of a returned binding is null.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtExpireDate;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTransactionType;

  private ViewWalletTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView txtAmount, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtExpireDate, @NonNull MaterialTextView txtTitle,
      @NonNull MaterialTextView txtTransactionType) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtExpireDate = txtExpireDate;
    this.txtTitle = txtTitle;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching under this method, so a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtAmount;
      MaterialTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      MaterialTextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      MaterialTextView txtTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionType == null) {
        break missingId;
      }

      // All five children were found; the root cast to MaterialCardView is the last check and
      // throws ClassCastException for a root of any other type.
      return new ViewWalletTransactionBinding((MaterialCardView) rootView, txtAmount, txtDate,
          txtExpireDate, txtTitle, txtTransactionType);
    }
    // With txtAmount and txtDate present and txtExpireDate absent, id is R.id.txtExpireDate and
    // the message names it, whether or not the later ids exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
