/*
 * Binds the activity_intro layout, whose root is itself a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree and passes it to bind. bind looks up the two buttons, the TabLayout and
 * the ViewPager2 under the root and throws a NullPointerException naming the first id not found.
 * Otherwise it builds the binding through the private constructor.
 */
package com.eltabex.workshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.eltabex.workshop.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSelectVehicle;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlIntroIndicator;

  @NonNull
  public final ViewPager2 vpIntro;

  private ActivityIntroBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSelectVehicle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tlIntroIndicator,
      @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSelectVehicle = btnSelectVehicle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlIntroIndicator = tlIntroIndicator;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attachToRoot stays false so bind gets the layout's own
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and id names that view.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSelectVehicle;
      MaterialButton btnSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVehicle == null) {
        break missingId;
      }

      // No lookup or null check here, because the root view is this SwipeRefreshLayout and
      // findChildViewById only searches children, so it would never find it. The cast throws
      // ClassCastException if the root is of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tlIntroIndicator;
      TabLayout tlIntroIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIntroIndicator == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // Reached only when all four looked-up views exist; the root is cast again to fill the
      // rootView field.
      return new ActivityIntroBinding((SwipeRefreshLayout) rootView, btnLogin, btnSelectVehicle,
          swipeRefreshLayout, tlIntroIndicator, vpIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
