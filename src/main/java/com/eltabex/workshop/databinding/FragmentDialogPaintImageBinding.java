/*
 * Binds the paint-image dialog layout to typed references for its toolbar, the
 * FingerPaintImageView imgPaint, the image view imgStrokeColor and three action views. inflate
 * builds the layout and passes its root to bind. bind looks up all six views in order, then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltabex.workshop.R;
import com.eltabex.workshop.helper.FingerPaintImageView;

public final class FragmentDialogPaintImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnClear;

  @NonNull
  public final FloatingActionButton btnUndo;

  @NonNull
  public final AppCompatImageView btnUpload;

  /**
   * Typed as FingerPaintImageView, so the generic findChildViewById in bind returns it already
   * cast to that class; a view of a different class under this id would fail that cast with
   * ClassCastException.
   */
  @NonNull
  public final FingerPaintImageView imgPaint;

  @NonNull
  public final AppCompatImageView imgStrokeColor;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDialogPaintImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnClear, @NonNull FloatingActionButton btnUndo,
      @NonNull AppCompatImageView btnUpload, @NonNull FingerPaintImageView imgPaint,
      @NonNull AppCompatImageView imgStrokeColor, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnUndo = btnUndo;
    this.btnUpload = btnUpload;
    this.imgPaint = imgPaint;
    this.imgStrokeColor = imgStrokeColor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPaintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root itself; attachment,
    // if requested, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_paint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPaintImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnClear;
      FloatingActionButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      FloatingActionButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatImageView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imgPaint;
      FingerPaintImageView imgPaint = ViewBindings.findChildViewById(rootView, id);
      if (imgPaint == null) {
        break missingId;
      }

      id = R.id.imgStrokeColor;
      AppCompatImageView imgStrokeColor = ViewBindings.findChildViewById(rootView, id);
      if (imgStrokeColor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast holds only if the layout root
      // is a CoordinatorLayout.
      return new FragmentDialogPaintImageBinding((CoordinatorLayout) rootView, btnClear, btnUndo,
          btnUpload, imgPaint, imgStrokeColor, toolbar);
    }
    // id still holds the id of the lookup that broke out. For example, if imgPaint is the first
    // absent view, id is R.id.imgPaint, because btnClear, btnUndo and btnUpload are checked before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
