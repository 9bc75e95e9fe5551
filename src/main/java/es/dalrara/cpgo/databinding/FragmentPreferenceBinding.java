/*
 * Gives typed, non-null access to the fourteen child views of the preference layout, plus its
 * LinearLayout root. Both inflate overloads inflate fragment_preference and hand the new root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks the fourteen
 * ids up one after another in a fixed order and builds the object only when every one is found.
 * Removing or renaming any of these ids in the layout therefore makes binding throw at run time.
 * No field changes after construction.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentPreferenceBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. It must be a LinearLayout, because bind casts
   * the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a Button or a subclass of it. The result of the generic
   * findChildViewById is cast on assignment in bind, so any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final Button fragmentPreferenceDisconnectButton;

  /**
   * The order row is exposed as two separate references, a RelativeLayout and a Spinner, each
   * found by its own id.
   */
  @NonNull
  public final RelativeLayout preferencesContentCardOrderLayout;

  @NonNull
  public final Spinner preferencesContentCardOrderSpinner;

  /**
   * The failed, global and speed entries each follow the same pattern: a title TextView, a
   * RelativeLayout and a number TextView. Because every lookup searches by id alone, the binding
   * does not depend on how these views are nested inside the layout.
   */
  @NonNull
  public final TextView preferencesContentCardTitleFailed;

  @NonNull
  public final RelativeLayout preferencesContentCardTitleFailedLayout;

  @NonNull
  public final TextView preferencesContentCardTitleFailedNumber;

  @NonNull
  public final TextView preferencesContentCardTitleGlobal;

  @NonNull
  public final RelativeLayout preferencesContentCardTitleGlobalLayout;

  @NonNull
  public final TextView preferencesContentCardTitleGlobalNumber;

  @NonNull
  public final TextView preferencesContentCardTitleOrder;

  @NonNull
  public final TextView preferencesContentCardTitleSpeed;

  @NonNull
  public final RelativeLayout preferencesContentCardTitleSpeedLayout;

  @NonNull
  public final TextView preferencesContentCardTitleSpeedNumber;

  /**
   * This TextView is the last field filled by bind, so its id is checked only after all thirteen
   * others are found.
   */
  @NonNull
  public final TextView preferencesHeaderCardsConfig;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null before calling it. The constructor itself only stores the references.
   */
  private FragmentPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentPreferenceDisconnectButton,
      @NonNull RelativeLayout preferencesContentCardOrderLayout,
      @NonNull Spinner preferencesContentCardOrderSpinner,
      @NonNull TextView preferencesContentCardTitleFailed,
      @NonNull RelativeLayout preferencesContentCardTitleFailedLayout,
      @NonNull TextView preferencesContentCardTitleFailedNumber,
      @NonNull TextView preferencesContentCardTitleGlobal,
      @NonNull RelativeLayout preferencesContentCardTitleGlobalLayout,
      @NonNull TextView preferencesContentCardTitleGlobalNumber,
      @NonNull TextView preferencesContentCardTitleOrder,
      @NonNull TextView preferencesContentCardTitleSpeed,
      @NonNull RelativeLayout preferencesContentCardTitleSpeedLayout,
      @NonNull TextView preferencesContentCardTitleSpeedNumber,
      @NonNull TextView preferencesHeaderCardsConfig) {
    this.rootView = rootView;
    this.fragmentPreferenceDisconnectButton = fragmentPreferenceDisconnectButton;
    this.preferencesContentCardOrderLayout = preferencesContentCardOrderLayout;
    this.preferencesContentCardOrderSpinner = preferencesContentCardOrderSpinner;
    this.preferencesContentCardTitleFailed = preferencesContentCardTitleFailed;
    this.preferencesContentCardTitleFailedLayout = preferencesContentCardTitleFailedLayout;
    this.preferencesContentCardTitleFailedNumber = preferencesContentCardTitleFailedNumber;
    this.preferencesContentCardTitleGlobal = preferencesContentCardTitleGlobal;
    this.preferencesContentCardTitleGlobalLayout = preferencesContentCardTitleGlobalLayout;
    this.preferencesContentCardTitleGlobalNumber = preferencesContentCardTitleGlobalNumber;
    this.preferencesContentCardTitleOrder = preferencesContentCardTitleOrder;
    this.preferencesContentCardTitleSpeed = preferencesContentCardTitleSpeed;
    this.preferencesContentCardTitleSpeedLayout = preferencesContentCardTitleSpeedLayout;
    this.preferencesContentCardTitleSpeedNumber = preferencesContentCardTitleSpeedNumber;
    this.preferencesHeaderCardsConfig = preferencesHeaderCardsConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Attaching, when requested, is done by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in declaration order, and id always holds the id of the lookup in
    // progress, so a break leaves the missing view's id behind. For example, if only
    // preferences_content_card_title_global_number is absent, the first eight lookups succeed, the
    // ninth breaks, and the exception names that id without checking the remaining five.
    missingId: {
      id = R.id.fragment_preference_disconnect_button;
      Button fragmentPreferenceDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreferenceDisconnectButton == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_order_layout;
      RelativeLayout preferencesContentCardOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardOrderLayout == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_order_spinner;
      Spinner preferencesContentCardOrderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardOrderSpinner == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_failed;
      TextView preferencesContentCardTitleFailed = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleFailed == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_failed_layout;
      RelativeLayout preferencesContentCardTitleFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleFailedLayout == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_failed_number;
      TextView preferencesContentCardTitleFailedNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleFailedNumber == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_global;
      TextView preferencesContentCardTitleGlobal = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleGlobal == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_global_layout;
      RelativeLayout preferencesContentCardTitleGlobalLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleGlobalLayout == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_global_number;
      TextView preferencesContentCardTitleGlobalNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleGlobalNumber == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_order;
      TextView preferencesContentCardTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleOrder == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_speed;
      TextView preferencesContentCardTitleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleSpeed == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_speed_layout;
      RelativeLayout preferencesContentCardTitleSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleSpeedLayout == null) {
        break missingId;
      }

      id = R.id.preferences_content_card_title_speed_number;
      TextView preferencesContentCardTitleSpeedNumber = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContentCardTitleSpeedNumber == null) {
        break missingId;
      }

      id = R.id.preferences_header_cards_config;
      TextView preferencesHeaderCardsConfig = ViewBindings.findChildViewById(rootView, id);
      if (preferencesHeaderCardsConfig == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned non-null, and the cast requires
      // the root to be a LinearLayout.
      return new FragmentPreferenceBinding((LinearLayout) rootView,
          fragmentPreferenceDisconnectButton, preferencesContentCardOrderLayout,
          preferencesContentCardOrderSpinner, preferencesContentCardTitleFailed,
          preferencesContentCardTitleFailedLayout, preferencesContentCardTitleFailedNumber,
          preferencesContentCardTitleGlobal, preferencesContentCardTitleGlobalLayout,
          preferencesContentCardTitleGlobalNumber, preferencesContentCardTitleOrder,
          preferencesContentCardTitleSpeed, preferencesContentCardTitleSpeedLayout,
          preferencesContentCardTitleSpeedNumber, preferencesHeaderCardsConfig);
    }
    // This is not reached on success, because the block returns. The message joins a fixed prefix
    // with the resource name that getResourceName produces for the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
