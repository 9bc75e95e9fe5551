/*
 * Holds typed references to the views of the session-finished dialog layout, so callers use fields
 * instead of repeated lookups by id. Both inflate methods inflate the layout and hand its root to
 * bind. A caller that already has an inflated root calls bind directly. bind searches the root for
 * seven required views in a fixed order and builds the instance only when every one is found;
 * otherwise it throws and names the first missing id. All fields are final and set once by the
 * private constructor.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentSessionFinishedDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field with its type narrowed to LinearLayout. bind casts the root to this
   * type only after all lookups succeed, so a layout whose top element is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentSessionFinishedDialogButton;

  @NonNull
  public final AppCompatTextView fragmentSessionFinishedDialogKo;

  @NonNull
  public final AppCompatTextView fragmentSessionFinishedDialogOk;

  @NonNull
  public final TextView fragmentSessionFinishedDialogTotalTime;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  private FragmentSessionFinishedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentSessionFinishedDialogButton,
      @NonNull AppCompatTextView fragmentSessionFinishedDialogKo,
      @NonNull AppCompatTextView fragmentSessionFinishedDialogOk,
      @NonNull TextView fragmentSessionFinishedDialogTotalTime, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentSessionFinishedDialogButton = fragmentSessionFinishedDialogButton;
    this.fragmentSessionFinishedDialogKo = fragmentSessionFinishedDialogKo;
    this.fragmentSessionFinishedDialogOk = fragmentSessionFinishedDialogOk;
    this.fragmentSessionFinishedDialogTotalTime = fragmentSessionFinishedDialogTotalTime;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays detached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentSessionFinishedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionFinishedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent instead of
    // the layout root, and bind needs the root. The parent, when given, only supplies layout
    // parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_session_finished_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionFinishedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first failure breaks out. A tree missing both the
      // button and textView therefore reports only the button's id.
      id = R.id.fragment_session_finished_dialog_button;
      Button fragmentSessionFinishedDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionFinishedDialogButton == null) {
        break missingId;
      }

      id = R.id.fragment_session_finished_dialog_ko;
      AppCompatTextView fragmentSessionFinishedDialogKo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionFinishedDialogKo == null) {
        break missingId;
      }

      id = R.id.fragment_session_finished_dialog_ok;
      AppCompatTextView fragmentSessionFinishedDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionFinishedDialogOk == null) {
        break missingId;
      }

      id = R.id.fragment_session_finished_dialog_total_time;
      TextView fragmentSessionFinishedDialogTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionFinishedDialogTotalTime == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentSessionFinishedDialogBinding((LinearLayout) rootView,
          fragmentSessionFinishedDialogButton, fragmentSessionFinishedDialogKo,
          fragmentSessionFinishedDialogOk, fragmentSessionFinishedDialogTotalTime, imageView,
          imageView3, textView);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable resource name for the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
