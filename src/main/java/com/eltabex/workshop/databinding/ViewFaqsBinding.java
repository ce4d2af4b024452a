/*
 * Binds the view_faqs layout, whose root must be a MaterialCardView, to four required child views:
 * an image, a nested LinearLayoutCompat and two MaterialTextViews. inflate builds the tree and
 * passes it to bind. bind resolves imgFaqDropDown, llExpandAnswer, txtAnswer and txtQuestion in
 * that order. It throws NullPointerException naming the first one that is missing, so no partial
 * binding is returned.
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

public final class ViewFaqsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgFaqDropDown;

  @NonNull
  public final LinearLayoutCompat llExpandAnswer;

  @NonNull
  public final MaterialTextView txtAnswer;

  @NonNull
  public final MaterialTextView txtQuestion;

  /**
   * Private; bind supplies all four children only after each has been found.
   */
  private ViewFaqsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgFaqDropDown, @NonNull LinearLayoutCompat llExpandAnswer,
      @NonNull MaterialTextView txtAnswer, @NonNull MaterialTextView txtQuestion) {
    this.rootView = rootView;
    this.imgFaqDropDown = imgFaqDropDown;
    this.llExpandAnswer = llExpandAnswer;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_faqs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaqsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup exits this block early with id holding the missing view's id; later lookups
    // are skipped.
    missingId: {
      id = R.id.imgFaqDropDown;
      AppCompatImageView imgFaqDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqDropDown == null) {
        break missingId;
      }

      id = R.id.llExpandAnswer;
      // A view under this id that is not a LinearLayoutCompat would throw ClassCastException on
      // assignment rather than being treated as missing.
      LinearLayoutCompat llExpandAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llExpandAnswer == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      MaterialTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      MaterialTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ViewFaqsBinding((MaterialCardView) rootView, imgFaqDropDown, llExpandAnswer,
          txtAnswer, txtQuestion);
    }
    // If llExpandAnswer and txtQuestion were both absent, the message would name only
    // llExpandAnswer, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
