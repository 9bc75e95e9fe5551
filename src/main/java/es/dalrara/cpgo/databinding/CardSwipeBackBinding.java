/*
 * Binds the card_swipe_back layout, whose FrameLayout root holds a CardView, a scroll view of the
 * app's InteractiveScrollView type, a text view and up and down image buttons. inflate creates the
 * tree and defers to bind. bind casts the root, then resolves five children by id and throws a
 * NullPointerException naming the first one it cannot find. The views stay exposed as final public
 * fields, and getRoot returns the same FrameLayout that is stored in cardBack.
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

public final class CardSwipeBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and as the value of getRoot, not a child found by id.
   */
  @NonNull
  public final FrameLayout cardBack;

  @NonNull
  public final CardView cardBackCardview;

  @NonNull
  public final InteractiveScrollView cardBackScrollview;

  @NonNull
  public final TextView cardBackText;

  @NonNull
  public final ImageButton cardSwipeBackDownButton;

  @NonNull
  public final ImageButton cardSwipeBackUpButton;

  private CardSwipeBackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardBack,
      @NonNull CardView cardBackCardview, @NonNull InteractiveScrollView cardBackScrollview,
      @NonNull TextView cardBackText, @NonNull ImageButton cardSwipeBackDownButton,
      @NonNull ImageButton cardSwipeBackUpButton) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardBackCardview = cardBackCardview;
    this.cardBackScrollview = cardBackScrollview;
    this.cardBackText = cardBackText;
    this.cardSwipeBackDownButton = cardSwipeBackDownButton;
    this.cardSwipeBackUpButton = cardSwipeBackUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwipeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwipeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so root is always this layout's FrameLayout
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.card_swipe_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwipeBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root, so this step cannot hit the missing-view path and leaves id
      // unassigned; a root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout cardBack = (FrameLayout) rootView;

      id = R.id.card_back_cardview;
      CardView cardBackCardview = ViewBindings.findChildViewById(rootView, id);
      if (cardBackCardview == null) {
        break missingId;
      }

      id = R.id.card_back_scrollview;
      // findChildViewById is generic and the type comes from this assignment, so a view of another
      // class under this id fails here with ClassCastException rather than with the missing-view
      // message.
      InteractiveScrollView cardBackScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cardBackScrollview == null) {
        break missingId;
      }

      id = R.id.card_back_text;
      TextView cardBackText = ViewBindings.findChildViewById(rootView, id);
      if (cardBackText == null) {
        break missingId;
      }

      // The two buttons are checked last, so a layout lacking both reports only the down button.
      id = R.id.card_swipe_back_down_button;
      ImageButton cardSwipeBackDownButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipeBackDownButton == null) {
        break missingId;
      }

      id = R.id.card_swipe_back_up_button;
      ImageButton cardSwipeBackUpButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipeBackUpButton == null) {
        break missingId;
      }

      return new CardSwipeBackBinding((FrameLayout) rootView, cardBack, cardBackCardview,
          cardBackScrollview, cardBackText, cardSwipeBackDownButton, cardSwipeBackUpButton);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
