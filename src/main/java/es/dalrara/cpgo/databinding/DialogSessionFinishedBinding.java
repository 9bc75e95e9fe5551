/*
 * Binds the dialog_session_finished layout: a LinearLayout root with three required text views.
 * Both inflate overloads inflate the layout without attaching, add it to the parent if asked, and
 * return what bind builds. bind resolves the three children by id in numeric-suffix order and
 * throws a NullPointerException naming the first id it cannot find. Once built, the binding keeps
 * the same views in final fields.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class DialogSessionFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if it is absent the error names it regardless of the other two.
   */
  @NonNull
  public final TextView dialogSessionFinishedText0;

  @NonNull
  public final TextView dialogSessionFinishedText1;

  @NonNull
  public final TextView dialogSessionFinishedText2;

  private DialogSessionFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSessionFinishedText0, @NonNull TextView dialogSessionFinishedText1,
      @NonNull TextView dialogSessionFinishedText2) {
    this.rootView = rootView;
    this.dialogSessionFinishedText0 = dialogSessionFinishedText0;
    this.dialogSessionFinishedText1 = dialogSessionFinishedText1;
    this.dialogSessionFinishedText2 = dialogSessionFinishedText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that root is this layout's LinearLayout and not the parent; parent,
    // when present, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_session_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionFinishedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup so that the block can be left with that id ready
      // for the error message.
      id = R.id.dialog_session_finished_text0;
      TextView dialogSessionFinishedText0 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSessionFinishedText0 == null) {
        break missingId;
      }

      id = R.id.dialog_session_finished_text1;
      TextView dialogSessionFinishedText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSessionFinishedText1 == null) {
        break missingId;
      }

      id = R.id.dialog_session_finished_text2;
      TextView dialogSessionFinishedText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSessionFinishedText2 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout is detected last, as ClassCastException.
      return new DialogSessionFinishedBinding((LinearLayout) rootView, dialogSessionFinishedText0,
          dialogSessionFinishedText1, dialogSessionFinishedText2);
    }
    // Converts the id of the failed lookup into its resource name, for example
    // dialog_session_finished_text1 when only the first text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
