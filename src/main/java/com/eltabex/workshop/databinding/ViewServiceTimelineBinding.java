/*
 * Wraps the inflated timeline layout so callers reach its done image, timeline image and title
 * text through typed fields. Both inflate overloads build the tree from
 * R.layout.view_service_timeline and pass it to bind, which is the only caller of the private
 * constructor. bind looks up each child in a fixed order and either returns a complete binding or
 * throws naming the first id it could not find, so no instance ever has a null field.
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

public final class ViewServiceTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final AppCompatImageView imgServiceTimeline;

  @NonNull
  public final MaterialTextView txtServiceTimelineTitle;

  private ViewServiceTimelineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDone, @NonNull AppCompatImageView imgServiceTimeline,
      @NonNull MaterialTextView txtServiceTimelineTitle) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.imgServiceTimeline = imgServiceTimeline;
    this.txtServiceTimelineTitle = txtServiceTimelineTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and
    // attaching is done below instead, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgDone;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgServiceTimeline;
      AppCompatImageView imgServiceTimeline = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceTimeline == null) {
        break missingId;
      }

      id = R.id.txtServiceTimelineTitle;
      MaterialTextView txtServiceTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTimelineTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new ViewServiceTimelineBinding((LinearLayoutCompat) rootView, imgDone,
          imgServiceTimeline, txtServiceTimelineTitle);
    }
    // When several children are missing, id holds the first one tried: with imgDone present and
    // the other two absent, the message names imgServiceTimeline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
