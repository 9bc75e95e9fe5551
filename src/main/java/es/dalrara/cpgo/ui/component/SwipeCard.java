/*
 * A swipeable study card whose views the placeholderview annotations inject from the layout. When
 * the view is resolved, both faces are filled with HTML text that can hold Picasso-loaded images,
 * each face is measured once, and the flip animators and touch listeners are wired up. A tap on
 * either face, or a click on the back container, flips the card with two reusable animator sets,
 * and a flag blocks new flips until the out animation ends. Swipe state callbacks tint the back
 * card and report the result to the navigation listener. Text taller than the card reveals up and
 * down buttons that scroll its face.
 */
package es.dalrara.cpgo.ui.component;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Html;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.utils.PicassoImageGetter;

import placeholderview.annotations.Click;
import placeholderview.annotations.Layout;
import placeholderview.annotations.Resolve;
import placeholderview.annotations.View;
import placeholderview.annotations.swipe.SwipeCancelState;
import placeholderview.annotations.swipe.SwipeIn;
import placeholderview.annotations.swipe.SwipeInState;
import placeholderview.annotations.swipe.SwipeOut;
import placeholderview.annotations.swipe.SwipeOutState;

/**
 * The instance holds per-card state: which face is showing, whether a flip is running, and the
 * swipe tint latches. The library calls the annotated methods on that state.
 */
@Layout(R.layout.fragment_swipe_card)
public class SwipeCard {

	//region VARIABLES

	private String TAG = "SwipeCard";

	/**
	 * Both containers are what the flip animators rotate. The CardViews inside them are what get
	 * hidden, focused and tinted.
	 */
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

	@View(R.id.card_swipe_front_up_button)
	private ImageButton mCardFrontButtonUp;

	@View(R.id.card_swipe_front_down_button)
	private ImageButton mCardFrontButtonDown;

	@View(R.id.card_front_scrollview)
	private InteractiveScrollView mCardFrontScrollView;

	@View(R.id.card_swipe_back_up_button)
	private ImageButton mCardBackButtonUp;

	@View(R.id.card_swipe_back_down_button)
	private ImageButton mCardBackButtonDown;

	@View(R.id.card_back_scrollview)
	private InteractiveScrollView mCardBackScrollView;

	private Card mCard;
	private CardTabSwipeFragment.OnCardNavigationListener mCallback;

	/**
	 * Toggled at the start of a flip, not at its end, so the animation end listener sees the face
	 * the card is turning to.
	 */
	private boolean mIsBackVisible = false;
	/**
	 * Paired latches. Only one of them is true after a swipe state callback, and both are false
	 * after a cancel, so each direction tints the card only once per drag.
	 */
	private boolean mFirstRightSwipe = false;
	private boolean mFirstLeftSwipe = false;
	private AnimatorSet mSetRightOut;
	private AnimatorSet mSetLeftIn;
	/**
	 * True from the start to the end of the out animation. While it is set, flipCard does nothing,
	 * so taps during a rotation are dropped.
	 */
	private boolean mCancelClickOnTransition = false;
	/** Where the finger went down on a side, to tell a tap from a drag when it lifts. */
	private float mTouchDownX, mTouchDownY;

	/**
	 * Passed unchanged to setCameraDistance on both containers, so it is a distance, not a
	 * multiplier.
	 */
	private float scale;
	/**
	 * mCardHeight is the limit the measured text height is compared with to decide whether the
	 * scroll buttons appear.
	 */
	private int mOkColor, mKoColor, mNormalColor, mBackColor, mCardHeight, mCardWidth;
	private Context mContext;

	//endregion

	// region CONSTRUCTOR

	public SwipeCard(final Context c, Card card, CardTabSwipeFragment.OnCardNavigationListener callback, float scale, int okColor, int koColor, int normalColor, int backColor, int cardHeight, int cardWidth) {
		// Only stores values. The views are injected later, so no view is touched here.
		mContext = c;
		mCard = card;
		mCallback = callback;
		this.scale = scale;
		mOkColor = okColor;
		mKoColor = koColor;
		mNormalColor = normalColor;
		mBackColor = backColor;
		mCardWidth = cardWidth;
		mCardHeight = cardHeight;
	}

	//endregion

	// region CLICKS

	@Click(R.id.card_back)
	void handleCardBackClick() {
		flipCard();
	}

	//endregion


	//region Resolve
	@Resolve
	private void onResolve() {
		// Text is set before the size listeners are added, so the layout pass they wait for
		// measures the filled text. The animators are loaded in the same step that installs the
		// tap listeners that use them.
		resolveFrontText();

		resolveBackText();

		resolveFrontTextSize();

		resolveBackTextSize();

		loadAnimationAndListeners();

		changeCameraDistance();
	}
	//endregion


	//region text resolvers

	private void resolveFrontText() {
		// Put the text in the card
		mCardFrontText.setText(Html.fromHtml(mCard.getQuestion(), new PicassoImageGetter(App.getPicasso(), mCardFrontText), null));
	}

	/**
	 * The answer HTML is parsed the same way as the question: img tags are fetched through
	 * PicassoImageGetter into this TextView, and with a null tag handler unknown tags are dropped.
	 */
	private void resolveBackText() {
		// Put the text in the card
		mCardBackText.setText(Html.fromHtml(mCard.getAnswer(), new PicassoImageGetter(App.getPicasso(), mCardBackText), null));
	}

	/**
	 * Calculate the size of the textview containing the Question so it doesnt go outside card limits
	 */
	private void resolveFrontTextSize() {
		// wait until textview is measured
		mCardFrontText.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					// Runs on the first global layout after the listener is added.
					@Override
					public void onGlobalLayout() {
						// Removing itself first makes the height check run once; later layouts,
						// such as after images load, are not re-examined.
						mCardFrontText.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);

						int height = mCardFrontText.getMeasuredHeight();

						// Enable the up/down buttons if text is higher than card
						if (height > mCardHeight) {
							enableFrontCardNavigationButtons();
						}
					}
				});
	}

	/**
	 * Calculate the size of the textview containing the Answer so it doesnt go outside card limits
	 */
	private void resolveBackTextSize() {
		// wait until textview is measured
		mCardBackText.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mCardBackText.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);

						int height = mCardBackText.getMeasuredHeight();

						// Enable the up/down buttons if text is higher than card
						if (height > mCardHeight) {
							enableBackCardNavigationButtons();
						}
					}
				});
	}

	//endregion


	//region scroll buttons naviagation


	private void enableFrontCardNavigationButtons() {
		// Reveal the buttons
		mCardFrontButtonUp.setVisibility(android.view.View.VISIBLE);
		// The scroll view starts at the top, so up begins disabled and down enabled.
		mCardFrontButtonDown.setVisibility(android.view.View.VISIBLE);

		// Disable the up button
		disableFrontButtonUp();

		// Enable the down button
		enableFrontButtonDown();

		// Set focus to the scroll view
		mCardFrontScrollView.requestFocus();

		// Enable the buttons functionalities
		mCardFrontScrollView.setOnTopReachedListener(new InteractiveScrollView.OnTopReachedListener() {
			@Override
			public void onTopReached() {
				disableFrontButtonUp();
			}
		});
		mCardFrontScrollView.setOnBottomReachedListener(new InteractiveScrollView.OnBottomReachedListener() {
			@Override
			public void onBottomReached() {
				disableFrontButtonDown();
			}
		});

		mCardFrontButtonUp.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				// Moving up always leaves the bottom, so down is re-enabled first. The scroll is
				// posted so it runs on the view's message queue after the current touch handling.
				enableFrontButtonDown();
				mCardFrontScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardFrontScrollView.arrowScroll(ScrollView.FOCUS_UP);
					}
				});
			}
		});
		// A long press jumps to the top with fullScroll instead of stepping with arrowScroll.
		// Returning true consumes the long press so no click follows it.
		mCardFrontButtonUp.setOnLongClickListener(new android.view.View.OnLongClickListener() {
			@Override
			public boolean onLongClick(android.view.View v) {
				enableFrontButtonDown();
				mCardFrontScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardFrontScrollView.fullScroll(ScrollView.FOCUS_UP);
					}
				});
				return true;
			}
		});

		// This mirrors the up button: up is re-enabled, then the view steps down one arrow scroll.
		mCardFrontButtonDown.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				enableFrontButtonUp();
				mCardFrontScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardFrontScrollView.arrowScroll(ScrollView.FOCUS_DOWN);
					}
				});

			}
		});
		mCardFrontButtonDown.setOnLongClickListener(new android.view.View.OnLongClickListener() {
			@Override
			public boolean onLongClick(android.view.View v) {
				enableFrontButtonUp();
				mCardFrontScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardFrontScrollView.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});
				return true;
			}
		});
	}


	/**
	 * Same wiring as the front face, applied to the answer's scroll view and buttons.
	 */
	private void enableBackCardNavigationButtons() {
		// Reveal the buttons
		mCardBackButtonUp.setVisibility(android.view.View.VISIBLE);
		mCardBackButtonDown.setVisibility(android.view.View.VISIBLE);

		// Disable the up button
		disableBackButtonUp();

		// Enable the down button
		enableBackButtonDown();

		// Set focus to the scroll view
		mCardBackScrollView.requestFocus();

		// Enable the buttons functionalities
		mCardBackScrollView.setOnTopReachedListener(new InteractiveScrollView.OnTopReachedListener() {
			@Override
			public void onTopReached() {
				disableBackButtonUp();
			}
		});
		mCardBackScrollView.setOnBottomReachedListener(new InteractiveScrollView.OnBottomReachedListener() {
			@Override
			public void onBottomReached() {
				disableBackButtonDown();
			}
		});

		mCardBackButtonUp.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				enableBackButtonDown();
				mCardBackScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardBackScrollView.arrowScroll(ScrollView.FOCUS_UP);
					}
				});
			}
		});
		mCardBackButtonUp.setOnLongClickListener(new android.view.View.OnLongClickListener() {
			@Override
			public boolean onLongClick(android.view.View v) {
				enableBackButtonDown();
				mCardBackScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardBackScrollView.fullScroll(ScrollView.FOCUS_UP);
					}
				});
				return true;
			}
		});

		mCardBackButtonDown.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				enableBackButtonUp();
				mCardBackScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardBackScrollView.arrowScroll(ScrollView.FOCUS_DOWN);
					}
				});
			}
		});
		mCardBackButtonDown.setOnLongClickListener(new android.view.View.OnLongClickListener() {
			@Override
			public boolean onLongClick(android.view.View v) {
				enableBackButtonUp();
				mCardBackScrollView.post(new Runnable() {
					@Override
					public void run() {
						mCardBackScrollView.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});
				return true;
			}
		});
	}

	//endregion


	//region flip card

	/** Whether the finger, lifting, has moved further than a tap does since it went down. */
	static boolean isDrag(Context context, float downX, float downY, MotionEvent upEvent) {
		// Straight-line distance between the down and up points, compared with the platform touch
		// slop. With a slop of 24 px, a move of 10,10 gives 14.1 and counts as a tap; a move of
		// 20,20 gives 28.3 and counts as a drag.
		return Math.hypot(upEvent.getX() - downX, upEvent.getY() - downY)
				> ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Both faces get the same distance so they keep the same perspective while rotating.
	 */
	private void changeCameraDistance() {
		mFrontContainerLayout.setCameraDistance(scale);
		mBackContainerLayout.setCameraDistance(scale);
	}

	private void loadAnimationAndListeners() {
		// The casts require each animator resource to have a set at its root. The same two sets
		// are retargeted and restarted on every flip.
		mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_out_animation);
		mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.card_in_animation);

		// Enables both sides to flip the card
		mCardFrontScrollView.setOnTouchListener(new android.view.View.OnTouchListener() {
			@Override
			public boolean onTouch(android.view.View v, MotionEvent event) {
				// Only the ACTION_UP of a tap is consumed, so a tap flips the card; every other action,
				// and the lift that ends a drag, returns false so the scroll view still handles dragging.
				int action = event.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						// The down point is kept in fields shared by both faces' listeners, and
						// read again on the matching ACTION_UP.
						mTouchDownX = event.getX();
						mTouchDownY = event.getY();
						break;
					case MotionEvent.ACTION_UP:
						if (isDrag(mContext, mTouchDownX, mTouchDownY, event)) break;
						flipCard();
						return true;
				}
				return false;
			}
		});

		// Same tap-versus-drag logic as the front listener, for the back face.
		mCardBackScrollView.setOnTouchListener(new android.view.View.OnTouchListener() {
			@Override
			public boolean onTouch(android.view.View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						mTouchDownX = event.getX();
						mTouchDownY = event.getY();
						break;
					case MotionEvent.ACTION_UP:
						if (isDrag(mContext, mTouchDownX, mTouchDownY, event)) break;
						flipCard();
						return true;
				}
				return false;
			}
		});

		// Enables card animations on flip action
		mSetRightOut.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				mCancelClickOnTransition = true;
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				// mIsBackVisible already holds the new face. True means the card has just turned
				// to the back: the front is hidden and made non-interactive, and the listener
				// receives false.
				if (mIsBackVisible) {
					if(mCallback!=null){
						mCallback.cardRotated(false);
					}
					if (mCardFront != null) {

						mCardFront.setVisibility(android.view.View.GONE);
						mCardFront.setFocusable(false);
						mCardFront.setClickable(false);
					}
				} else {
					// Turned back to the front: the front becomes visible and interactive again,
					// and the listener receives true.
					if(mCallback!=null){
						mCallback.cardRotated(true);
					}
					if (mCardFront != null) {

						mCardFront.setVisibility(android.view.View.VISIBLE);
						mCardFront.setFocusable(true);
						mCardFront.setClickable(true);
					}
				}
				// Clearing the guard here lets the next tap start a flip.
				mCancelClickOnTransition = false;
			}

			@Override
			public void onAnimationCancel(Animator animator) {
			}

			@Override
			public void onAnimationRepeat(Animator animator) {
			}
		});
	}

	private void flipCard() {
		// Ignored while the out animation runs, so a double tap cannot start overlapping flips.
		if (!mCancelClickOnTransition) {
			if (!mIsBackVisible) {
				mIsBackVisible = true;

				// The back is shown before the rotation starts so it is visible as it turns in.
				// The front is only hidden in the end listener.
				mCardBack.setVisibility(android.view.View.VISIBLE);

				// The out set always targets the face currently showing and the in set the other,
				// so the two sets swap targets on each flip.
				mSetRightOut.setTarget(mFrontContainerLayout);
				mSetLeftIn.setTarget(mBackContainerLayout);
				mSetRightOut.start();
				mSetLeftIn.start();

			} else {
				mIsBackVisible = false;

				// The front is made visible before it rotates in. The end listener sets it visible
				// again and restores focus and clicks.
				mCardFront.setVisibility(android.view.View.VISIBLE);

				mSetRightOut.setTarget(mBackContainerLayout);
				mSetLeftIn.setTarget(mFrontContainerLayout);
				mSetRightOut.start();
				mSetLeftIn.start();
			}
		}
	}

	//endregion


	//region swipe actions

	@SwipeIn
	private void onSwipeIn() {
		// A swipe in reports the card as true; a swipe out reports it as false.
		mCallback.cardSelectionResult(mCard, true);
	}

	@SwipeOut
	private void onSwipedOut() {
		mCallback.cardSelectionResult(mCard, false);
	}

	@SwipeInState
	private void onSwipeInState() {
		// Swipe in state can fire many times during one drag. The first call tints the back with
		// the ok color, and later calls skip until an out state or a cancel clears the latch.
		if (!mFirstRightSwipe) {
			mFirstRightSwipe = true;
			mFirstLeftSwipe = false;
			cardSwipeOK();
		}
	}

	@SwipeOutState
	private void onSwipeOutState() {
		// Mirrors the in state: the back is tinted with the ko color once, and the in latch is
		// cleared so a turn back to the in side tints again.
		if (!mFirstLeftSwipe) {
			mFirstLeftSwipe = true;
			mFirstRightSwipe = false;
			cardSwipeKO();
		}
	}

	@SwipeCancelState
	private void onSwipeCancelState() {
		// Restores both faces' colors, then clears both latches so the next drag tints afresh in
		// either direction.
		cardSwipeReset();
		mFirstRightSwipe = false;
		mFirstLeftSwipe = false;
	}

	/**
	 * Only the back CardView is tinted; the front keeps its color until a reset.
	 */
	private void cardSwipeOK() {
		mCardBack.setCardBackgroundColor(mOkColor);
	}

	private void cardSwipeKO() {
		mCardBack.setCardBackgroundColor(mKoColor);
	}

	private void cardSwipeReset() {
		mCardFront.setCardBackgroundColor(mNormalColor);
		mCardBack.setCardBackgroundColor(mBackColor);
	}

	//endregion


	//region UI manipulation

	private void enableFrontButtonUp() {
		// An enabled button is fully opaque. The disable methods below set an alpha of 0.3 and
		// turn the button off, so it ignores clicks.
		mCardFrontButtonUp.setAlpha(1.0f);
		mCardFrontButtonUp.setEnabled(true);
	}

	private void enableFrontButtonDown() {
		mCardFrontButtonDown.setAlpha(1.0f);
		mCardFrontButtonDown.setEnabled(true);
	}

	private void enableBackButtonUp() {
		mCardBackButtonUp.setAlpha(1.0f);
		mCardBackButtonUp.setEnabled(true);
	}

	private void enableBackButtonDown() {
		mCardBackButtonDown.setAlpha(1.0f);
		mCardBackButtonDown.setEnabled(true);
	}

	private void disableFrontButtonUp() {
		mCardFrontButtonUp.setAlpha(0.3f);
		mCardFrontButtonUp.setEnabled(false);
	}

	private void disableFrontButtonDown() {
		mCardFrontButtonDown.setAlpha(0.3f);
		mCardFrontButtonDown.setEnabled(false);
	}

	private void disableBackButtonUp() {
		mCardBackButtonUp.setAlpha(0.3f);
		mCardBackButtonUp.setEnabled(false);
	}

	private void disableBackButtonDown() {
		mCardBackButtonDown.setAlpha(0.3f);
		mCardBackButtonDown.setEnabled(false);
	}

	//endregion

}
