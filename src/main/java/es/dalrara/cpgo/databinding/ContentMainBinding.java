/*
 * Binds the content_main layout, whose root is a single FrameLayout with no required children.
 * inflate creates the view detached, optionally adds it to the parent, and hands it to bind. bind
 * only checks for null and casts, so binding never fails on a missing id.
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

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs on rootView that would otherwise fail first; a null
    // argument gives a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and getRoot return the same FrameLayout; a root of another type throws
    // ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new ContentMainBinding((FrameLayout) rootView, content);
  }
}
