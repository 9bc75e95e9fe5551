/*
 * Binds drawer_spinner_difficult_selector, a RelativeLayout root holding a Spinner. inflate
 * creates the tree detached, optionally attaches it, and calls bind. bind takes the root by cast
 * and looks up the spinner by id. It throws a NullPointerException naming the spinner's id if the
 * spinner is absent, so a returned binding always has both views.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class DrawerSpinnerDifficultSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout drawerSpinnerDifficultSelectorRoot;

  @NonNull
  public final Spinner drawerSpinnerDifficultSelectorRootSpinner;

  private DrawerSpinnerDifficultSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerSpinnerDifficultSelectorRoot,
      @NonNull Spinner drawerSpinnerDifficultSelectorRootSpinner) {
    this.rootView = rootView;
    this.drawerSpinnerDifficultSelectorRoot = drawerSpinnerDifficultSelectorRoot;
    this.drawerSpinnerDifficultSelectorRootSpinner = drawerSpinnerDifficultSelectorRootSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSpinnerDifficultSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSpinnerDifficultSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so root is the RelativeLayout even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_spinner_difficult_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSpinnerDifficultSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the spinner lookup, so a wrong root type fails with
      // ClassCastException before the missing-id check can run.
      RelativeLayout drawerSpinnerDifficultSelectorRoot = (RelativeLayout) rootView;

      id = R.id.drawer_spinner_difficult_selector_root_spinner;
      // The Spinner type fixes the generic lookup's cast, so another view class under this id
      // throws ClassCastException, not the missing-view error.
      Spinner drawerSpinnerDifficultSelectorRootSpinner = ViewBindings.findChildViewById(rootView, id);
      if (drawerSpinnerDifficultSelectorRootSpinner == null) {
        break missingId;
      }

      return new DrawerSpinnerDifficultSelectorBinding((RelativeLayout) rootView,
          drawerSpinnerDifficultSelectorRoot, drawerSpinnerDifficultSelectorRootSpinner);
    }
    // The spinner is the only lookup, so the only id this message can name is
    // drawer_spinner_difficult_selector_root_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
