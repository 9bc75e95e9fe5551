/*
 * Binds the study screen layout, a CoordinatorLayout root holding one required toolbar. inflate
 * reads activity_study without attaching, optionally adds it to the parent, and passes the root to
 * bind, which throws NullPointerException naming study_toolbar when that child is absent.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar studyToolbar;

  private ActivityStudyBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar studyToolbar) {
    this.rootView = rootView;
    this.studyToolbar = studyToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the view is added once; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.study_toolbar;
      Toolbar studyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studyToolbar == null) {
        break missingId;
      }

      // The cast runs only after the toolbar is found; a root of another type throws
      // ClassCastException here.
      return new ActivityStudyBinding((CoordinatorLayout) rootView, studyToolbar);
    }
    // id is the toolbar's id, the only one that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
