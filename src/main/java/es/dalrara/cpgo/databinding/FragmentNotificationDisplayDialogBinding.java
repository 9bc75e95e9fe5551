/*
 * Binds the notification display dialog layout to typed fields so callers can reach its views
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both routes end in bind, which fetches six
 * required child views by id and passes them, with the root, to the private constructor. The
 * resulting object holds only final references and keeps no other state. If any required view is
 * absent, bind throws instead of returning a partial binding.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentNotificationDisplayDialogBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts the passed view to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentNotificationDate;

  @NonNull
  public final ImageView fragmentNotificationImage;

  @NonNull
  public final TextView fragmentNotificationText;

  @NonNull
  public final TextView fragmentNotificationTime;

  @NonNull
  public final RelativeLayout privateDialogContainer;

  @NonNull
  public final LinearLayout privateDialogUserBodyText;

  private FragmentNotificationDisplayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentNotificationDate, @NonNull ImageView fragmentNotificationImage,
      @NonNull TextView fragmentNotificationText, @NonNull TextView fragmentNotificationTime,
      @NonNull RelativeLayout privateDialogContainer,
      @NonNull LinearLayout privateDialogUserBodyText) {
    this.rootView = rootView;
    this.fragmentNotificationDate = fragmentNotificationDate;
    this.fragmentNotificationImage = fragmentNotificationImage;
    this.fragmentNotificationText = fragmentNotificationText;
    this.fragmentNotificationTime = fragmentNotificationTime;
    this.privateDialogContainer = privateDialogContainer;
    this.privateDialogUserBodyText = privateDialogUserBodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for root, but the attach
    // flag is always false here. Attaching happens only through the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_display_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDisplayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break, id names the first view that was
    // not found and later ids are never tried. For example, if the date view exists but the image
    // view does not, the block stops at fragment_notification_image and that id goes into the
    // exception.
    missingId: {
      id = R.id.fragment_notification_date;
      TextView fragmentNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationDate == null) {
        break missingId;
      }

      id = R.id.fragment_notification_image;
      ImageView fragmentNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationImage == null) {
        break missingId;
      }

      id = R.id.fragment_notification_text;
      TextView fragmentNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationText == null) {
        break missingId;
      }

      id = R.id.fragment_notification_time;
      TextView fragmentNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationTime == null) {
        break missingId;
      }

      id = R.id.private_dialog_container;
      RelativeLayout privateDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateDialogContainer == null) {
        break missingId;
      }

      id = R.id.private_dialog_user_body_text;
      LinearLayout privateDialogUserBodyText = ViewBindings.findChildViewById(rootView, id);
      if (privateDialogUserBodyText == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null views.
      return new FragmentNotificationDisplayDialogBinding((LinearLayout) rootView,
          fragmentNotificationDate, fragmentNotificationImage, fragmentNotificationText,
          fragmentNotificationTime, privateDialogContainer, privateDialogUserBodyText);
    }
    // This is reached only through a break. getResourceName turns the integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
