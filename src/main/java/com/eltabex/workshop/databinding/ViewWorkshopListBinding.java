/*
 * Gives typed access to the views of the view_workshop_list layout: a card root with a rounded
 * image, a LinearLayoutCompat, and address and name texts. inflate builds the layout and passes
 * its root to bind. bind finds the four children by id in order and throws on the first one that
 * is absent, naming it by resource name, so a returned binding always has every field set.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewWorkshopListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundedImageView imgWorkshop;

  @NonNull
  public final LinearLayoutCompat llWorkshop;

  @NonNull
  public final MaterialTextView txtAddress;

  @NonNull
  public final MaterialTextView txtWorkshopName;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private ViewWorkshopListBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundedImageView imgWorkshop, @NonNull LinearLayoutCompat llWorkshop,
      @NonNull MaterialTextView txtAddress, @NonNull MaterialTextView txtWorkshopName) {
    this.rootView = rootView;
    this.imgWorkshop = imgWorkshop;
    this.llWorkshop = llWorkshop;
    this.txtAddress = txtAddress;
    this.txtWorkshopName = txtWorkshopName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkshopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is done separately below, so
    // the returned root is the inflated view, and attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_workshop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkshopListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so the exception below can report the view that was
      // missing.
      id = R.id.imgWorkshop;
      RoundedImageView imgWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkshop == null) {
        break missingId;
      }

      id = R.id.llWorkshop;
      LinearLayoutCompat llWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (llWorkshop == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      MaterialTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtWorkshopName;
      MaterialTextView txtWorkshopName = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkshopName == null) {
        break missingId;
      }

      return new ViewWorkshopListBinding((MaterialCardView) rootView, imgWorkshop, llWorkshop,
          txtAddress, txtWorkshopName);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
