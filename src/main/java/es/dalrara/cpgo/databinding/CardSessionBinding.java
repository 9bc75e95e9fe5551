/*
 * Holds typed references to the views of the card_session layout, including a CircleProgressView
 * from the circleprogress library. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and pass the root to bind. bind resolves six children by id in a fixed
 * order, stops at the first one absent, and reports it by resource name in a NullPointerException.
 * The fields are final and set once, so a binding belongs to one inflated tree for its whole life.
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

import at.grabner.circleprogress.CircleProgressView;

import es.dalrara.cpgo.R;

public final class CardSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView cardSessionCircleProgressView;

  @NonNull
  public final TextView cardSessionDateText;

  /**
   * Found by lookup under rootView rather than taken from the root, so it is a separate view from
   * the one getRoot returns.
   */
  @NonNull
  public final LinearLayout cardSessionRootview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private CardSessionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView cardSessionCircleProgressView,
      @NonNull TextView cardSessionDateText, @NonNull LinearLayout cardSessionRootview,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cardSessionCircleProgressView = cardSessionCircleProgressView;
    this.cardSessionDateText = cardSessionDateText;
    this.cardSessionRootview = cardSessionRootview;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout's root and not the parent;
    // the parent only shapes the layout params until addView runs.
    View root = inflater.inflate(R.layout.card_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several are absent:
      // the first one in this sequence wins.
      id = R.id.card_session_circle_progress_view;
      CircleProgressView cardSessionCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cardSessionCircleProgressView == null) {
        break missingId;
      }

      id = R.id.card_session_date_text;
      TextView cardSessionDateText = ViewBindings.findChildViewById(rootView, id);
      if (cardSessionDateText == null) {
        break missingId;
      }

      id = R.id.card_session_rootview;
      LinearLayout cardSessionRootview = ViewBindings.findChildViewById(rootView, id);
      if (cardSessionRootview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all six ids resolve.
      return new CardSessionBinding((LinearLayout) rootView, cardSessionCircleProgressView,
          cardSessionDateText, cardSessionRootview, textView, textView2, textView3);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
