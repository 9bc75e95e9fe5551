/*
 * Binds the views of the swipe-tab card layout. Inflating builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the card stack, the seek bar and the counter
 * by id, and wraps them with the root in a holder whose fields never change. Callers use the
 * public fields and getRoot, whichever entry point built the holder.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

import placeholderview.SwipePlaceHolderView;

/**
 * Binding for the fragment_swipe_tab_card layout: the card stack, its seek bar and its counter.
 */
public final class FragmentSwipeTabCardBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. The three child views are public final
   * fields, set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipePlaceHolderView swipeView;

  @NonNull
  public final SeekBar swipeViewSeekBar;

  @NonNull
  public final TextView swipeViewTextCount;

  private FragmentSwipeTabCardBinding(@NonNull LinearLayout rootView,
      @NonNull SwipePlaceHolderView swipeView, @NonNull SeekBar swipeViewSeekBar,
      @NonNull TextView swipeViewTextCount) {
    this.rootView = rootView;
    this.swipeView = swipeView;
    this.swipeViewSeekBar = swipeViewSeekBar;
    this.swipeViewTextCount = swipeViewTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeTabCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeTabCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand keeps bind working on the
    // layout's own root. If the inflater attached it, the parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_swipe_tab_card, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeTabCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id still holds
    // the id whose lookup failed, so the message names that view.
    missingId: {
      id = R.id.swipe_view;
      SwipePlaceHolderView swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.swipe_view_seek_bar;
      SeekBar swipeViewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (swipeViewSeekBar == null) {
        break missingId;
      }

      id = R.id.swipe_view_text_count;
      TextView swipeViewTextCount = ViewBindings.findChildViewById(rootView, id);
      if (swipeViewTextCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentSwipeTabCardBinding((LinearLayout) rootView, swipeView, swipeViewSeekBar,
          swipeViewTextCount);
    }
    // getResourceName turns the numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
