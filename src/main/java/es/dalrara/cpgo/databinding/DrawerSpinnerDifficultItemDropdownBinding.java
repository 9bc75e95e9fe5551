/*
 * Binds drawer_spinner_difficult_item_dropdown, a layout made of a single TextView with no
 * children to resolve. The inflate overloads create it detached, add it to a parent on request,
 * and pass it to bind. bind checks for null and casts it, and the binding simply returns that
 * TextView from getRoot.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.dalrara.cpgo.R;

public final class DrawerSpinnerDifficultItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DrawerSpinnerDifficultItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSpinnerDifficultItemDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSpinnerDifficultItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, never by the inflater, so root is always this
    // TextView.
    View root = inflater.inflate(R.layout.drawer_spinner_difficult_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSpinnerDifficultItemDropdownBinding bind(@NonNull View rootView) {
    // Without a lookup nothing else would reject null, so it is checked here and reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new DrawerSpinnerDifficultItemDropdownBinding((TextView) rootView);
  }
}
