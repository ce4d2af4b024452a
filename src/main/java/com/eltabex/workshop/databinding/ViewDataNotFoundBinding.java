/*
 * Wraps the data-not-found layout, whose FrameLayout root has no child views referenced here, so
 * bind only checks and casts the root.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltabex.workshop.R;

public final class ViewDataNotFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDataNotFoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the FrameLayout root as the return value; a requested attach is done next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_data_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataNotFoundBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; the message names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDataNotFoundBinding((FrameLayout) rootView);
  }
}
