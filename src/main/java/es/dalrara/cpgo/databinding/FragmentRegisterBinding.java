/*
 * Binds the registration layout, whose root is a FrameLayout, to eight typed child views: one
 * Button, six EditText fields and an ImageView. Both inflate overloads end in bind, which looks
 * the ids up in a fixed order and builds the object only after all eight are found. Otherwise it
 * throws, naming the first missing id. The class reads no text from the fields, and callers read
 * and write them through the public references.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a FrameLayout. bind casts the passed view to that
   * type, so a LinearLayout root would fail with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentRegisterButton;

  /**
   * The six EditText fields are looked up independently. Their order in bind, not their order in
   * the layout, decides which missing id is reported first.
   */
  @NonNull
  public final EditText fragmentRegisterEmail;

  @NonNull
  public final EditText fragmentRegisterName;

  @NonNull
  public final EditText fragmentRegisterPassword;

  @NonNull
  public final EditText fragmentRegisterPhone;

  @NonNull
  public final EditText fragmentRegisterSurname;

  @NonNull
  public final EditText fragmentRegisterUsername;

  @NonNull
  public final ImageView imageView13;

  private FragmentRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentRegisterButton, @NonNull EditText fragmentRegisterEmail,
      @NonNull EditText fragmentRegisterName, @NonNull EditText fragmentRegisterPassword,
      @NonNull EditText fragmentRegisterPhone, @NonNull EditText fragmentRegisterSurname,
      @NonNull EditText fragmentRegisterUsername, @NonNull ImageView imageView13) {
    this.rootView = rootView;
    this.fragmentRegisterButton = fragmentRegisterButton;
    this.fragmentRegisterEmail = fragmentRegisterEmail;
    this.fragmentRegisterName = fragmentRegisterName;
    this.fragmentRegisterPassword = fragmentRegisterPassword;
    this.fragmentRegisterPhone = fragmentRegisterPhone;
    this.fragmentRegisterSurname = fragmentRegisterSurname;
    this.fragmentRegisterUsername = fragmentRegisterUsername;
    this.imageView13 = imageView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that was not found.
    // For example, with every view present except fragment_register_password, the button, email
    // and name lookups pass, the fourth breaks, and phone, surname, username and imageView13 are
    // never checked.
    missingId: {
      id = R.id.fragment_register_button;
      Button fragmentRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterButton == null) {
        break missingId;
      }

      id = R.id.fragment_register_email;
      EditText fragmentRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEmail == null) {
        break missingId;
      }

      id = R.id.fragment_register_name;
      EditText fragmentRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterName == null) {
        break missingId;
      }

      id = R.id.fragment_register_password;
      EditText fragmentRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterPassword == null) {
        break missingId;
      }

      id = R.id.fragment_register_phone;
      EditText fragmentRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterPhone == null) {
        break missingId;
      }

      id = R.id.fragment_register_surname;
      EditText fragmentRegisterSurname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterSurname == null) {
        break missingId;
      }

      id = R.id.fragment_register_username;
      EditText fragmentRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterUsername == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views. The root must be a
      // FrameLayout for the cast to succeed.
      return new FragmentRegisterBinding((FrameLayout) rootView, fragmentRegisterButton,
          fragmentRegisterEmail, fragmentRegisterName, fragmentRegisterPassword,
          fragmentRegisterPhone, fragmentRegisterSurname, fragmentRegisterUsername, imageView13);
    }
    // This runs only after a break. The exception message appends the full resource name of the
    // missing id to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
