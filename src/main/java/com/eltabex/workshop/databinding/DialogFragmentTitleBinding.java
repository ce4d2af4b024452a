/*
 * Wraps the dialog_fragment_title layout, a LinearLayoutCompat holding a TextInputLayout and a
 * TextInputEditText, in a typed holder. inflate builds the tree and defers to bind. bind finds
 * etTitle and then tilTitle by id, and throws naming the first one that is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eltabex.workshop.R;

/**
 * A view to input the title in Dialog.
 */
public final class DialogFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout tilTitle;

  private DialogFragmentTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etTitle, @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTitleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path below can report which view was
    // missing. For example, it holds R.id.tilTitle when only etTitle was found.
    int id;
    missingId: {
      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      return new DialogFragmentTitleBinding((LinearLayoutCompat) rootView, etTitle, tilTitle);
    }
    // getResourceName turns the numeric id into its full name. It is called on the resources of
    // rootView, the view whose children were searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
