/*
 * Gives typed access to the card_swipe_front layout: a FrameLayout root holding a CardView, an
 * InteractiveScrollView, a text view and up and down image buttons. The inflate overloads create
 * the tree detached, add it to the parent when asked, and hand it to bind. bind takes the root by
 * cast, looks up the other five views by id in order, and throws a NullPointerException with the
 * resource name of the first one absent. The fields are fixed for the life of the binding.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.ui.component.InteractiveScrollView;

public final class CardSwipeFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, so cardFront and getRoot return the same instance.
   */
  @NonNull
  public final FrameLayout cardFront;

  @NonNull
  public final CardView cardFrontCardview;

  @NonNull
  public final InteractiveScrollView cardFrontScrollview;

  @NonNull
  public final TextView cardFrontText;

  @NonNull
  public final ImageButton cardSwipeFrontDownButton;

  @NonNull
  public final ImageButton cardSwipeFrontUpButton;

  private CardSwipeFrontBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardFront,
      @NonNull CardView cardFrontCardview, @NonNull InteractiveScrollView cardFrontScrollview,
      @NonNull TextView cardFrontText, @NonNull ImageButton cardSwipeFrontDownButton,
      @NonNull ImageButton cardSwipeFrontUpButton) {
    this.rootView = rootView;
    this.cardFront = cardFront;
    this.cardFrontCardview = cardFrontCardview;
    this.cardFrontScrollview = cardFrontScrollview;
    this.cardFrontText = cardFrontText;
    this.cardSwipeFrontDownButton = cardSwipeFrontDownButton;
    this.cardSwipeFrontUpButton = cardSwipeFrontUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwipeFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case; the view is returned unattached and its root layout params
    // are not computed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwipeFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps root pointing at this layout
    // and not at parent; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_swipe_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwipeFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Needs no id check because it is the root itself; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout cardFront = (FrameLayout) rootView;

      id = R.id.card_front_cardview;
      CardView cardFrontCardview = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontCardview == null) {
        break missingId;
      }

      id = R.id.card_front_scrollview;
      // The declared type fixes the cast inside the generic lookup, so a different view class
      // under this id throws ClassCastException, not the missing-view error.
      InteractiveScrollView cardFrontScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontScrollview == null) {
        break missingId;
      }

      id = R.id.card_front_text;
      TextView cardFrontText = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontText == null) {
        break missingId;
      }

      id = R.id.card_swipe_front_down_button;
      ImageButton cardSwipeFrontDownButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipeFrontDownButton == null) {
        break missingId;
      }

      // Last lookup; if every earlier one succeeded and this one fails, the exception names
      // card_swipe_front_up_button.
      id = R.id.card_swipe_front_up_button;
      ImageButton cardSwipeFrontUpButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipeFrontUpButton == null) {
        break missingId;
      }

      return new CardSwipeFrontBinding((FrameLayout) rootView, cardFront, cardFrontCardview,
          cardFrontScrollview, cardFrontText, cardSwipeFrontDownButton, cardSwipeFrontUpButton);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
