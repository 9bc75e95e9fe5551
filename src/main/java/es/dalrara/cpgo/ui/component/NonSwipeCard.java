package es.dalrara.cpgo.ui.component;

import android.text.Html;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;

import placeholderview.annotations.Layout;
import placeholderview.annotations.Resolve;
import placeholderview.annotations.View;

/**
 * A card that only turns over: a tap shows the other side and tells the listener which side now
 * faces up. It is never graded, so the listener's selection result is never called.
 */
@Layout(R.layout.fragment_swipe_card)
public class NonSwipeCard {

	@View(R.id.card_front)
	private FrameLayout mFrontContainerLayout;

	@View(R.id.card_back)
	private FrameLayout mBackContainerLayout;

	@View(R.id.card_front_cardview)
	private CardView mCardFront;

	@View(R.id.card_back_cardview)
	private CardView mCardBack;

	@View(R.id.card_front_text)
	private TextView mCardFrontText;

	@View(R.id.card_back_text)
	private TextView mCardBackText;

	@View(R.id.card_front_scrollview)
	private InteractiveScrollView mCardFrontScrollView;

	@View(R.id.card_back_scrollview)
	private InteractiveScrollView mCardBackScrollView;

	private Card mCard;
	private CardTabSwipeFragment.OnCardNavigationListener mCallback;
	private boolean mIsBackVisible = false;
	/** Where the finger went down on a side, to tell a tap from a drag when it lifts. */
	private float mTouchDownX, mTouchDownY;

	public NonSwipeCard(Card card, CardTabSwipeFragment.OnCardNavigationListener callback) {
		mCard = card;
		mCallback = callback;
	}

	@Resolve
	private void onResolve() {
		mCardFrontText.setText(Html.fromHtml(mCard.getQuestion()));
		mCardBackText.setText(Html.fromHtml(mCard.getAnswer()));
		// A tap on either side turns the card; drags still scroll, and the lift that ends one
		// leaves the card as it is.
		android.view.View.OnTouchListener flipOnTap = (v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mTouchDownX = event.getX();
				mTouchDownY = event.getY();
			} else if (event.getAction() == MotionEvent.ACTION_UP
					&& !SwipeCard.isDrag(v.getContext(), mTouchDownX, mTouchDownY, event)) {
				flipCard();
				return true;
			}
			return false;
		};
		mCardFrontScrollView.setOnTouchListener(flipOnTap);
		mCardBackScrollView.setOnTouchListener(flipOnTap);
	}

	private void flipCard() {
		mIsBackVisible = !mIsBackVisible;
		mCardFront.setVisibility(mIsBackVisible ? android.view.View.GONE : android.view.View.VISIBLE);
		mCardBack.setVisibility(mIsBackVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
		mCallback.cardRotated(!mIsBackVisible);
	}
}
