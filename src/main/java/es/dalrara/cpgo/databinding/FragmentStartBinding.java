/*
 * Gives typed access to the start screen layout: a RelativeLayout root holding a menu button, a
 * CardView, two BarChart and two CircleProgressView widgets, six TextViews and three plain Views.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up the fifteen
 * child views by id in a fixed order. Only when all are present does it cast the root and call the
 * private constructor. Otherwise the first absent id ends the search and is reported in a
 * NullPointerException.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.github.mikephil.charting.charts.BarChart;
import com.nightonke.boommenu.BoomMenuButton;

import es.dalrara.cpgo.R;

public final class FragmentStartBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast. bind casts the inflated root
   * to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoomMenuButton bmb;

  @NonNull
  public final CardView fragmentStartButtonStudy;

  @NonNull
  public final BarChart fragmentStartCardsBarchartCards;

  @NonNull
  public final BarChart fragmentStartCardsBarchartSessions;

  @NonNull
  public final CircleProgressView fragmentStartCardsCircleProgressView;

  @NonNull
  public final CircleProgressView fragmentStartStudiedDayscircleProgressView;

  @NonNull
  public final TextView preferencesHeaderNotification;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * view, view2 and view3 are typed as plain View. bind accepts any widget under those ids, and
   * callers get only the View API unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private and reached only from bind, which passes the sixteen views in the same order as the
   * fields are declared.
   */
  private FragmentStartBinding(@NonNull RelativeLayout rootView, @NonNull BoomMenuButton bmb,
      @NonNull CardView fragmentStartButtonStudy, @NonNull BarChart fragmentStartCardsBarchartCards,
      @NonNull BarChart fragmentStartCardsBarchartSessions,
      @NonNull CircleProgressView fragmentStartCardsCircleProgressView,
      @NonNull CircleProgressView fragmentStartStudiedDayscircleProgressView,
      @NonNull TextView preferencesHeaderNotification, @NonNull TextView textView11,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.bmb = bmb;
    this.fragmentStartButtonStudy = fragmentStartButtonStudy;
    this.fragmentStartCardsBarchartCards = fragmentStartCardsBarchartCards;
    this.fragmentStartCardsBarchartSessions = fragmentStartCardsBarchartSessions;
    this.fragmentStartCardsCircleProgressView = fragmentStartCardsCircleProgressView;
    this.fragmentStartStudiedDayscircleProgressView = fragmentStartStudiedDayscircleProgressView;
    this.preferencesHeaderNotification = preferencesHeaderNotification;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent.
    // When attachToParent is true, addView attaches the root instead, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fifteen checks run in this order and stop at the first failure. A layout lacking both
      // textView5 and view3 reports textView5, because textView5 is checked earlier.
      id = R.id.bmb;
      BoomMenuButton bmb = ViewBindings.findChildViewById(rootView, id);
      if (bmb == null) {
        break missingId;
      }

      id = R.id.fragment_start_button_study;
      CardView fragmentStartButtonStudy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStartButtonStudy == null) {
        break missingId;
      }

      id = R.id.fragment_start_cards_barchart_cards;
      BarChart fragmentStartCardsBarchartCards = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStartCardsBarchartCards == null) {
        break missingId;
      }

      id = R.id.fragment_start_cards_barchart_sessions;
      BarChart fragmentStartCardsBarchartSessions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStartCardsBarchartSessions == null) {
        break missingId;
      }

      id = R.id.fragment_start_cards_circle_progress_view;
      CircleProgressView fragmentStartCardsCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStartCardsCircleProgressView == null) {
        break missingId;
      }

      id = R.id.fragment_start_studied_dayscircle_progress_view;
      CircleProgressView fragmentStartStudiedDayscircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStartStudiedDayscircleProgressView == null) {
        break missingId;
      }

      id = R.id.preferences_header_notification;
      TextView preferencesHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (preferencesHeaderNotification == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only here, so a missing child is reported before a root of
      // the wrong class would raise ClassCastException.
      return new FragmentStartBinding((RelativeLayout) rootView, bmb, fragmentStartButtonStudy,
          fragmentStartCardsBarchartCards, fragmentStartCardsBarchartSessions,
          fragmentStartCardsCircleProgressView, fragmentStartStudiedDayscircleProgressView,
          preferencesHeaderNotification, textView11, textView5, textView7, textView8, textView9,
          view, view2, view3);
    }
    // getResourceName converts the numeric id into its resource name, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
