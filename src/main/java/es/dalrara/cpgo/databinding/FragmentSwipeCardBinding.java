/*
 * Wraps the swipe card layout, whose only bound view is its FrameLayout root. That root is exposed
 * both through getRoot and as cardRootView, and bind performs no id lookups.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.dalrara.cpgo.R;

public final class FragmentSwipeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRootView;

  private FragmentSwipeCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardRootView) {
    this.rootView = rootView;
    this.cardRootView = cardRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeCardBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below unchanged, since casting null
    // succeeds, and would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardRootView is the root itself, so both fields hold the same object. A non-FrameLayout root
    // throws ClassCastException here.
    FrameLayout cardRootView = (FrameLayout) rootView;

    return new FragmentSwipeCardBinding((FrameLayout) rootView, cardRootView);
  }
}
