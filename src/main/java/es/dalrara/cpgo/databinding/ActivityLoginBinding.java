/*
 * Binds the login screen layout to typed fields. inflate reads activity_login without attaching
 * it, optionally adds the root to the given parent, then hands the view to bind, which looks up
 * each required child by id in a fixed order and builds the binding only when all are found. The
 * first child that is missing stops the search and raises NullPointerException naming that id's
 * resource. activityLoginRootView is not looked up: it is the root itself, so it and getRoot
 * return the same RelativeLayout.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityLoginLoginButton;

  @NonNull
  public final EditText activityLoginPassword;

  @NonNull
  public final Button activityLoginRegisterButton;

  @NonNull
  public final RelativeLayout activityLoginRootView;

  @NonNull
  public final ImageView activityLoginUserIcon;

  @NonNull
  public final EditText activityLoginUsername;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityLoginLoginButton, @NonNull EditText activityLoginPassword,
      @NonNull Button activityLoginRegisterButton, @NonNull RelativeLayout activityLoginRootView,
      @NonNull ImageView activityLoginUserIcon, @NonNull EditText activityLoginUsername,
      @NonNull TextView editText, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.activityLoginLoginButton = activityLoginLoginButton;
    this.activityLoginPassword = activityLoginPassword;
    this.activityLoginRegisterButton = activityLoginRegisterButton;
    this.activityLoginRootView = activityLoginRootView;
    this.activityLoginUserIcon = activityLoginUserIcon;
    this.activityLoginUsername = activityLoginUsername;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters and the
    // view is added once, by addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    // Every break in this block jumps to the error code after it, with id still set to the lookup
    // that failed; for example, if the username field is absent, id is
    // R.id.activity_login_username and the message names that resource.
    missingId: {
      id = R.id.activity_login_login_button;
      Button activityLoginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLoginButton == null) {
        break missingId;
      }

      id = R.id.activity_login_password;
      EditText activityLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPassword == null) {
        break missingId;
      }

      id = R.id.activity_login_register_button;
      Button activityLoginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginRegisterButton == null) {
        break missingId;
      }

      // The root fills this field through a cast rather than a lookup, so it can't be missing; a
      // root that is not a RelativeLayout throws ClassCastException here, after the first three
      // lookups have passed.
      RelativeLayout activityLoginRootView = (RelativeLayout) rootView;

      id = R.id.activity_login_user_icon;
      ImageView activityLoginUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginUserIcon == null) {
        break missingId;
      }

      id = R.id.activity_login_username;
      EditText activityLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginUsername == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, activityLoginLoginButton,
          activityLoginPassword, activityLoginRegisterButton, activityLoginRootView,
          activityLoginUserIcon, activityLoginUsername, editText, imageView2, linearLayout);
    }
    // Only reached through a break, so id is the missing view's id; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
