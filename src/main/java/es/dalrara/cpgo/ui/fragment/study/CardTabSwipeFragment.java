/*
 * Shows a session's study cards as a swipeable stack and hands each swipe to a presenter, which
 * updates the toolbar, the count text and the progress bar through the view methods. onCreate
 * injects the managers, reads the argument bundle into a new presenter and resolves the card
 * colours, then calls the presenter. onCreateView sizes the stack and wires the listeners before
 * telling the presenter, so cards the presenter later sends to injectCards find the sizes and the
 * callback already set. Each card reports a swipe or a flip through one shared callback, and the
 * stack's removal listener either moves to the next card or ends the session.
 */
package es.dalrara.cpgo.ui.fragment.study;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentSwipeTabCardBinding;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.StudyManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.presenter.CardTabSwipePresenter;
import es.dalrara.cpgo.presenter.impl.CardTabSwipePresenterImpl;
import es.dalrara.cpgo.ui.component.SwipeCard;
import es.dalrara.cpgo.ui.view.CardTabSwipeView;
import es.dalrara.cpgo.utils.DisplayUtils;

import java.util.List;

import javax.inject.Inject;

import placeholderview.SwipeDecor;
import placeholderview.SwipePlaceHolderView;
import placeholderview.listeners.ItemRemovedListener;

public class CardTabSwipeFragment extends Fragment implements CardTabSwipeView {
  public static String TAG = "CardTabSwipeFragment";
  public static String SUBJECT_ID = "subject_id";
  public static String TOPIC_ID = "topic_id";
  public static String CARD_NUMBER = "card_number";
  public static String OPTION_TYPE = "option_type";
  @Inject CardManager mCardManager;
  @Inject SubjectManager mSubjectManager;
  @Inject SessionManager mSessionManager;
  @Inject TopicManager mTopicManager;
  FragmentSwipeTabCardBinding binding;
  SwipePlaceHolderView mSwipeView;
  SeekBar mSeekBar;
  TextView mSwipeViewTextCount;
  private CardTabSwipePresenter mPresenter;
  private OnCardNavigationListener mCallback;
  private Toolbar mToolbar;

  /**
   * Set once in onCreate and passed unchanged to every SwipeCard built in injectCards.
   */
  private float mScale;
  private int mOkColor;
  private int mKoColor;
  private int mNormalColor;
  private int mBackColor;
  /**
   * Card size in pixels; set in hackSwipeCardResolution, which must run before any card is built
   * or cards get a size of 0.
   */
  private int width;
  private int height;

  /**
   * Omitted subject or topic leaves its key absent, so the presenter reads -1L for it.
   */
  public static CardTabSwipeFragment newInstance(Subject subject, Topic topic, int studyType, int cards, int optionType) {
    CardTabSwipeFragment fragment = new CardTabSwipeFragment();
    Bundle args = new Bundle();
    if (subject != null) args.putLong(SUBJECT_ID, subject.getIdSubject());
    if (topic != null) args.putLong(TOPIC_ID, topic.getIdTopic());
    // The study type is always stored, while subject and topic are stored only when given.
    args.putInt(StudyManager.STUDY_TYPE, studyType);
    args.putInt(CARD_NUMBER, cards);
    args.putInt(OPTION_TYPE, optionType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.getInstance().getManagerComponent().inject(this);
    // Looked up in the host activity, so it may be null when that layout has no study_toolbar; the
    // toolbar setters check for this.
    mToolbar = (Toolbar) getActivity().findViewById(R.id.study_toolbar);
    // Card number and option type fall back to 0 when their keys are missing.
    mPresenter = new CardTabSwipePresenterImpl(this, getActivity(), getFragmentManager(), mCardManager, mSubjectManager,
        mSessionManager, mTopicManager, getArguments().getLong(SUBJECT_ID, -1L), getArguments().getLong(TOPIC_ID, -1L),
        getArguments().getInt(StudyManager.STUDY_TYPE), getArguments().getInt(CARD_NUMBER, 0), getArguments().getInt(OPTION_TYPE, 0));
    // Screen density times 24000, so the value passed to each card grows with pixel density.
    mScale = getContext().getResources().getDisplayMetrics().density * 24000;
    mOkColor = getContext().getResources().getColor(R.color.cede_memory_green);
    mKoColor = getContext().getResources().getColor(R.color.cede_memory_red);
    mNormalColor = getContext().getResources().getColor(R.color.md_white_1000);
    mBackColor = getContext().getResources().getColor(R.color.card_back);
    mPresenter.onCreate();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSwipeTabCardBinding.inflate(inflater, container, false);
    View v = binding.getRoot();
    mSwipeView = binding.swipeView;
    mSeekBar = binding.swipeViewSeekBar;
    mSwipeViewTextCount = binding.swipeViewTextCount;
    // Both calls come before presenter.onCreateView so that anything the presenter shows from
    // there finds the card size and mCallback set.
    hackSwipeCardResolution();
    setListeners();
    mPresenter.onCreateView();
    return v;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPresenter.onViewCreated();
  }

  private void hackSwipeCardResolution() {
    Point size = DisplayUtils.getDisplaySize(getActivity().getWindowManager());
    width = size.x;
    // Cards take the full display width and the display height less 120 dp, leaving room for the
    // controls around the stack.
    height = size.y - DisplayUtils.dpToPx(120);
    // Five cards are visible in the stack at once, centred 10 dp from the top.
    mSwipeView.getBuilder().setDisplayViewCount(5)
        .setSwipeDecor(new SwipeDecor().setMarginTop(DisplayUtils.dpToPx(10)).setViewWidth(width).setViewHeight(height).setViewGravity(
            Gravity.CENTER));
  }

  private void setListeners() {
    mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress));
    // The seek bar only shows progress; user touches are consumed
    mSeekBar.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });

    mSwipeView.setIsBackVisible(false);
    mSwipeView.addItemRemoveListener(new ItemRemovedListener() {
      @Override public void onItemRemoved(int position) {
        // A position of 0 ends the session; any higher one first hides the card back and then
        // sends that position on to the presenter.
        if (position > 0) {
          mSwipeView.setIsBackVisible(false);
          mPresenter.navigateNextCard(position);
        } else {
          mPresenter.onSessionFinished();
        }
      }
    });

    // One listener is shared by every card; it must exist before injectCards runs, or the cards
    // would get null.
    mCallback = new OnCardNavigationListener() {
      @Override public void cardSelectionResult(Card card, boolean accepted) {
        mPresenter.onCardSwipe(card, accepted);
      }

      @Override public void cardRotated(boolean front) {
        // A card showing its back sets the stack's back-visible flag, and turning it to the front
        // clears the flag again.
        mSwipeView.setIsBackVisible(!front);
      }
    };
  }

  @Override public void injectCards(List<Card> cards) {
    // Cards that arrive once this fragment is gone (its activity was re-created meanwhile, as on a
    // rotation) have no context to show in.
    if (!isAdded()) return;
    // Cards are appended in list order, each built with the same colours, scale and size.
    for (Card card : cards) {
      SwipeCard swipeCard =
          new SwipeCard(getContext(), card, mCallback, mScale, mOkColor, mKoColor, mNormalColor, mBackColor, height, width);
      mSwipeView.addView(swipeCard);
    }
  }

  @Override public void setToolbarSubtitle(String title) {
    if (mToolbar != null) mToolbar.setSubtitle(title);
  }

  @Override public void setToolbarTitle(String title) {
    if (mToolbar != null) mToolbar.setTitle(title);
  }

  @Override public void setToolbarColor(int color) {
    if (mToolbar != null) mToolbar.setBackgroundColor(color);
  }

  @Override public void setIndicatorText(String text) {
    mSwipeViewTextCount.setText(text);
  }

  @Override public void setProgressBarMax(int max) {
    mSeekBar.setMax(max);
  }

  @Override public void setProgressBarState(int progress) {
    // Only the presenter moves the bar, because touch input on it is consumed.
    mSeekBar.setProgress(progress);
  }

  /**
   * Asks the presenter for its count; the fragment keeps no count of its own.
   */
  public int getSwipedCards() {
    return mPresenter.getCardsSwiped();
  }

  /**
   * Lets code holding the fragment end the session through the same presenter call that an empty
   * stack triggers.
   */
  public void onSessionFinished() {
    mPresenter.onSessionFinished();
  }

  /**
   * Built by the fragment and passed to each SwipeCard: one method gives a card with whether it
   * was accepted, the other says which face is now showing.
   */
  public interface OnCardNavigationListener {
    void cardSelectionResult(Card card, boolean accepted);

    void cardRotated(boolean frontSelected);
  }
}
