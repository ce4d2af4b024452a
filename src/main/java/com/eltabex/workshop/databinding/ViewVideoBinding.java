/*
 * Binds the video item layout, exposing a rounded thumbnail, the title text and the
 * LinearLayoutCompat root, which also serves as llVideo. inflate builds R.layout.view_video and
 * hands it to bind. bind looks up imgThumb and txtTitle and builds the binding only if both are
 * found, otherwise it throws with the missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.eltabex.workshop.R;

public final class ViewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final LinearLayoutCompat llVideo;

  @NonNull
  public final MaterialTextView txtTitle;

  private ViewVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgThumb, @NonNull LinearLayoutCompat llVideo,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.llVideo = llVideo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because attaching happens through addView below.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgThumb;
      RoundedImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // No lookup happens here because llVideo is the root itself, so id is left unchanged and a
      // later failure still names txtTitle; a root that is not a LinearLayoutCompat throws
      // ClassCastException once imgThumb has been found.
      LinearLayoutCompat llVideo = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewVideoBinding((LinearLayoutCompat) rootView, imgThumb, llVideo, txtTitle);
    }
    // If imgThumb is missing the message names it even when txtTitle is missing too, because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
