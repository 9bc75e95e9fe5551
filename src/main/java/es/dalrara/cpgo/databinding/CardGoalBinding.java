/*
 * Binds one goal card layout: a CardView root with a name, description, image, level image and
 * progress bar. inflate reads card_goal without attaching, optionally adds it to a parent, and
 * bind looks up the five children in order, stopping at the first missing one with
 * NullPointerException naming its resource. cardGoalRootview and getRoot refer to the same
 * CardView, since that field is the root itself.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class CardGoalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardGoalDescription;

  @NonNull
  public final ImageView cardGoalImage;

  @NonNull
  public final ImageView cardGoalLevelNumber;

  @NonNull
  public final TextView cardGoalName;

  @NonNull
  public final ProgressBar cardGoalProgressbar;

  @NonNull
  public final CardView cardGoalRootview;

  private CardGoalBinding(@NonNull CardView rootView, @NonNull TextView cardGoalDescription,
      @NonNull ImageView cardGoalImage, @NonNull ImageView cardGoalLevelNumber,
      @NonNull TextView cardGoalName, @NonNull ProgressBar cardGoalProgressbar,
      @NonNull CardView cardGoalRootview) {
    this.rootView = rootView;
    this.cardGoalDescription = cardGoalDescription;
    this.cardGoalImage = cardGoalImage;
    this.cardGoalLevelNumber = cardGoalLevelNumber;
    this.cardGoalName = cardGoalName;
    this.cardGoalProgressbar = cardGoalProgressbar;
    this.cardGoalRootview = cardGoalRootview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters while leaving attaching to
    // the addView call below.
    View root = inflater.inflate(R.layout.card_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGoalBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    // Each break leaves the block with id set to the failing lookup; if the progress bar is absent
    // after the four other views are found, id is R.id.card_goal_progressbar and the message names
    // it.
    missingId: {
      id = R.id.card_goal_description;
      TextView cardGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalDescription == null) {
        break missingId;
      }

      id = R.id.card_goal_image;
      ImageView cardGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalImage == null) {
        break missingId;
      }

      id = R.id.card_goal_level_number;
      ImageView cardGoalLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalLevelNumber == null) {
        break missingId;
      }

      id = R.id.card_goal_name;
      TextView cardGoalName = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalName == null) {
        break missingId;
      }

      id = R.id.card_goal_progressbar;
      ProgressBar cardGoalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalProgressbar == null) {
        break missingId;
      }

      // Cast, not looked up, and only after every child is found; a root that isn't a CardView
      // throws ClassCastException here instead of the missing-view error.
      CardView cardGoalRootview = (CardView) rootView;

      return new CardGoalBinding((CardView) rootView, cardGoalDescription, cardGoalImage,
          cardGoalLevelNumber, cardGoalName, cardGoalProgressbar, cardGoalRootview);
    }
    // Reached only through a break, so the exception names the first absent view and later ones
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
