/*
 * Binds the fragment_about_dialog layout: a ScrollView root holding an app-version text, a button
 * and two further text views. Both inflate overloads create the tree detached, optionally add it
 * to the parent, and finish in bind. bind resolves the four children by id in declaration order
 * and throws a NullPointerException naming the first one absent. The root is cast to ScrollView
 * only after all lookups succeed.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentAboutDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentAboutDialogAppVersion;

  @NonNull
  public final Button fragmentAboutDialogButton;

  /**
   * textView and textView15 are required like the named views: bind fails if either id is absent.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView15;

  private FragmentAboutDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentAboutDialogAppVersion, @NonNull Button fragmentAboutDialogButton,
      @NonNull TextView textView, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.fragmentAboutDialogAppVersion = fragmentAboutDialogAppVersion;
    this.fragmentAboutDialogButton = fragmentAboutDialogButton;
    this.textView = textView;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so root is this ScrollView; parent supplies only layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.fragment_about_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are absent; the app-version
      // text is checked first.
      id = R.id.fragment_about_dialog_app_version;
      TextView fragmentAboutDialogAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutDialogAppVersion == null) {
        break missingId;
      }

      id = R.id.fragment_about_dialog_button;
      Button fragmentAboutDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutDialogButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentAboutDialogBinding((ScrollView) rootView, fragmentAboutDialogAppVersion,
          fragmentAboutDialogButton, textView, textView15);
    }
    // id holds the failed lookup, so if only textView15 is absent the message names textView15 by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
