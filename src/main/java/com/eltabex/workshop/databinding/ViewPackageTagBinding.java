/*
 * Binds the package-tag layout, whose LinearLayoutCompat root is also exposed as llTag, alongside
 * a single tag-name text view. inflate builds the view and bind resolves that one child, throwing
 * a NullPointerException naming it when it is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class ViewPackageTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final MaterialTextView txtTagName;

  private ViewPackageTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTag, @NonNull MaterialTextView txtTagName) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_package_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageTagBinding bind(@NonNull View rootView) {
    // llTag is the root view itself, cast rather than searched for. It is the same object that
    // getRoot() returns, and a root of another type throws a ClassCastException here before any
    // lookup.
    LinearLayoutCompat llTag = (LinearLayoutCompat) rootView;

    // Only txtTagName needs a search. With a single check, this method needs no labeled block to
    // track which id failed.
    int id = R.id.txtTagName;
    MaterialTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
    if (txtTagName == null) {
      // Passes the constant directly. It holds the same value as id, so the message is identical
      // either way.
      String missingId = rootView.getResources().getResourceName(R.id.txtTagName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPackageTagBinding((LinearLayoutCompat) rootView, llTag, txtTagName);
  }
}
