/*
 * Binds the view_my_vehicle_list layout, a MaterialCardView root holding a button, an image, a
 * LinearLayoutCompat and three text views, into typed final fields. Either inflate overload
 * inflates the layout, optionally attaches it to the parent, and hands the tree to bind. bind
 * looks up the six children by id in declaration order and builds the holder only when all six
 * exist. Otherwise it throws with the resource name of the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewMyVehicleListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up as a MaterialButton, so bind succeeds only if the layout declares this id on a
   * MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton imgOptionMenu;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayoutCompat llMyVehicle;

  @NonNull
  public final MaterialTextView txtSetDefault;

  @NonNull
  public final MaterialTextView txtVehicleMakeName;

  @NonNull
  public final MaterialTextView txtVehicleModelName;

  private ViewMyVehicleListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton imgOptionMenu, @NonNull AppCompatImageView imgVehicle,
      @NonNull LinearLayoutCompat llMyVehicle, @NonNull MaterialTextView txtSetDefault,
      @NonNull MaterialTextView txtVehicleMakeName, @NonNull MaterialTextView txtVehicleModelName) {
    this.rootView = rootView;
    this.imgOptionMenu = imgOptionMenu;
    this.imgVehicle = imgVehicle;
    this.llMyVehicle = llMyVehicle;
    this.txtSetDefault = txtSetDefault;
    this.txtVehicleMakeName = txtVehicleMakeName;
    this.txtVehicleModelName = txtVehicleModelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in the addView below. That is
    // why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyVehicleListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. For example, if the first five children are found and
    // txtVehicleModelName is not, id is R.id.txtVehicleModelName when the block exits, and that
    // name appears in the exception.
    int id;
    missingId: {
      id = R.id.imgOptionMenu;
      MaterialButton imgOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionMenu == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llMyVehicle;
      LinearLayoutCompat llMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llMyVehicle == null) {
        break missingId;
      }

      id = R.id.txtSetDefault;
      MaterialTextView txtSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtSetDefault == null) {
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

      return new ViewMyVehicleListBinding((MaterialCardView) rootView, imgOptionMenu, imgVehicle,
          llMyVehicle, txtSetDefault, txtVehicleMakeName, txtVehicleModelName);
    }
    // Only a break reaches here, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
