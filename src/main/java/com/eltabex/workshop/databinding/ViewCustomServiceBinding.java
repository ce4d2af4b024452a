/*
 * Binds the custom service row layout: a LinearLayoutCompat root with imgService, an inner
 * llCustomServices container and txtServiceName. inflate creates R.layout.view_custom_service and
 * calls bind, which resolves the three children in order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgService;

  /**
   * An inner container with its own id, a separate view from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llCustomServices;

  @NonNull
  public final MaterialTextView txtServiceName;

  private ViewCustomServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgService, @NonNull LinearLayoutCompat llCustomServices,
      @NonNull MaterialTextView txtServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.llCustomServices = llCustomServices;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root even when a parent is given; the parent
    // then only provides layout params.
    View root = inflater.inflate(R.layout.view_custom_service, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomServiceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the return to one shared error path, with
    // id holding the failed id.
    missingId: {
      id = R.id.imgService;
      AppCompatImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.llCustomServices;
      LinearLayoutCompat llCustomServices = ViewBindings.findChildViewById(rootView, id);
      if (llCustomServices == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      MaterialTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ViewCustomServiceBinding((LinearLayoutCompat) rootView, imgService,
          llCustomServices, txtServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
