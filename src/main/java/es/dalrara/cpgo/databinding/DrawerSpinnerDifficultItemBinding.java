/*
 * Binds drawer_spinner_difficult_item, whose whole layout is one TextView. inflate creates it
 * detached, optionally adds it to the parent, and passes it to bind. bind checks for null and
 * casts, and the root is the only view exposed.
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

public final class DrawerSpinnerDifficultItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DrawerSpinnerDifficultItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSpinnerDifficultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSpinnerDifficultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the TextView itself and not the parent.
    View root = inflater.inflate(R.layout.drawer_spinner_difficult_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSpinnerDifficultItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root is caught explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, such as a root from a different
    // layout.
    return new DrawerSpinnerDifficultItemBinding((TextView) rootView);
  }
}
