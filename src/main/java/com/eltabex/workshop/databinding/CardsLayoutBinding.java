/*
 * Wraps the cards_layout layout, a LinearLayout holding one ImageView and three TextViews, in a
 * typed holder. inflate produces the view tree and hands it to bind, which resolves each child by
 * id in declaration order. bind throws if any child is missing, so a returned holder always has
 * every field set.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltabex.workshop.R;

/**
 * A view that shows a single card.
 */
public final class CardsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView textViewexp;

  private CardsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewName, @NonNull TextView textViewVersion,
      @NonNull TextView textViewexp) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewName = textViewName;
    this.textViewVersion = textViewVersion;
    this.textViewexp = textViewexp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root instead of the parent. If attachToParent is
    // true, the root is then added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsLayoutBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up; a break out of the labelled block leaves it
    // pointing at the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.textViewexp;
      TextView textViewexp = ViewBindings.findChildViewById(rootView, id);
      if (textViewexp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type makes this throw
      // ClassCastException even though all the children were found.
      return new CardsLayoutBinding((LinearLayout) rootView, imageView, textViewName,
          textViewVersion, textViewexp);
    }
    // Reached only through a break. If imageView and textViewName resolve but textViewVersion does
    // not, id holds R.id.textViewVersion and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
