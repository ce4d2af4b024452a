/*
 * Binds the video capture dialog layout: a FrameLayout root holding a CameraX PreviewView, capture
 * and close images, and two floating action buttons for switching camera and flash. The inflate
 * overloads inflate without attaching, add the root to the parent only on request, and then pass
 * it to bind. bind looks up the five required views in declaration order and throws on the first
 * one it cannot find.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltabex.workshop.R;

public final class FragmentDialogVideoCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCapture;

  @NonNull
  public final FloatingActionButton btnSwitchCamera;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final FloatingActionButton imgFlash;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentDialogVideoCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCapture, @NonNull FloatingActionButton btnSwitchCamera,
      @NonNull AppCompatImageView imgClose, @NonNull FloatingActionButton imgFlash,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnSwitchCamera = btnSwitchCamera;
    this.imgClose = imgClose;
    this.imgFlash = imgFlash;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true, because the flag is applied
    // afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_dialog_video_capture, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVideoCaptureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run from btnCapture to viewFinder. If both imgClose and viewFinder are missing, the
    // break happens at imgClose, and only that id is reported.
    missingId: {
      id = R.id.btnCapture;
      AppCompatImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      FloatingActionButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      FloatingActionButton imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view with a different root type fails here
      // with a ClassCastException instead of reaching the constructor.
      return new FragmentDialogVideoCaptureBinding((FrameLayout) rootView, btnCapture,
          btnSwitchCamera, imgClose, imgFlash, viewFinder);
    }
    // id still holds the id of the failed lookup when control arrives here after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
