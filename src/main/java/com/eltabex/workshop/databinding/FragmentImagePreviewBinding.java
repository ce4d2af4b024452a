/*
 * Binds the image preview layout, whose FrameLayout root holds a ViewPager2, a TabLayout
 * indicator, a position text view, a share image and a toolbar. Callers use an inflate overload or
 * pass an existing view to bind. bind fills every field or throws, so the fields can be read
 * without null checks after construction.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.eltabex.workshop.R;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtImagePosition;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgShare, @NonNull TabLayout tlIndicator,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView txtImagePosition,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.tlIndicator = tlIndicator;
    this.toolbar = toolbar;
    this.txtImagePosition = txtImagePosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; this keeps root as the layout's own root view,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    // With a null parent this branch throws a NullPointerException, so attaching only works when a
    // parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The lookups follow field order: imgShare, tlIndicator, toolbar, txtImagePosition, viewPager.
    // For example, if only txtImagePosition is absent, the fourth check breaks out and id is
    // R.id.txtImagePosition when the message is built.
    missingId: {
      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtImagePosition;
      MaterialTextView txtImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (txtImagePosition == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor is only called after all five lookups return non-null. rootView must
      // really be a FrameLayout for this cast to succeed.
      return new FragmentImagePreviewBinding((FrameLayout) rootView, imgShare, tlIndicator, toolbar,
          txtImagePosition, viewPager);
    }
    // getResourceName maps the failing id to its resource name, so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
