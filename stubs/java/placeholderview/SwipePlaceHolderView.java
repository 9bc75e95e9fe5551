/* Stand-in for the PlaceHolderView library (not served here): written from this app's calls. */
package placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import placeholderview.annotations.Click;
import placeholderview.annotations.Layout;
import placeholderview.annotations.Resolve;
import placeholderview.annotations.swipe.SwipeCancelState;
import placeholderview.annotations.swipe.SwipeIn;
import placeholderview.annotations.swipe.SwipeInState;
import placeholderview.annotations.swipe.SwipeOut;
import placeholderview.annotations.swipe.SwipeOutState;
import placeholderview.listeners.ItemRemovedListener;

/**
 * A stack of cards. addView(card) shows the card object's @Layout at the decor's size, sets its
 * @View fields, binds its @Click methods and calls its @Resolve method; the first card added lies
 * on top. While the back is visible (setIsBackVisible(true)) the top card can be dragged: the
 * card's @SwipeInState / @SwipeOutState run while it moves right / left; let go past a third of
 * the width, @SwipeIn (right) or @SwipeOut (left) runs, the card leaves the stack and the
 * listeners get the number of cards left; let go short of that, @SwipeCancelState runs and the
 * card goes back. Taps that are not drags reach the card.
 */
public class SwipePlaceHolderView extends FrameLayout {

    private final List<Object> cards = new ArrayList<>();
    private final List<View> cardViews = new ArrayList<>();
    private final List<ItemRemovedListener> removedListeners = new ArrayList<>();
    private final Builder builder = new Builder();
    private final int touchSlop;
    private boolean backVisible;
    private float downX;
    private float downY;

    public SwipePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public class Builder {
        private int displayViewCount = 20;
        private SwipeDecor swipeDecor = new SwipeDecor();

        public Builder setDisplayViewCount(int count) {
            displayViewCount = count;
            return this;
        }

        public Builder setSwipeDecor(SwipeDecor decor) {
            swipeDecor = decor;
            return this;
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    public void setIsBackVisible(boolean visible) {
        backVisible = visible;
    }

    public void addItemRemoveListener(ItemRemovedListener listener) {
        removedListeners.add(listener);
    }

    public void addView(final Object card) {
        Layout layout = card.getClass().getAnnotation(Layout.class);
        View view = LayoutInflater.from(getContext()).inflate(layout.value(), this, false);
        try {
            for (Field field : card.getClass().getDeclaredFields()) {
                placeholderview.annotations.View bound = field.getAnnotation(placeholderview.annotations.View.class);
                if (bound != null) {
                    field.setAccessible(true);
                    field.set(card, view.findViewById(bound.value()));
                }
            }
            for (final Method method : card.getClass().getDeclaredMethods()) {
                Click click = method.getAnnotation(Click.class);
                if (click != null) {
                    method.setAccessible(true);
                    view.findViewById(click.value()).setOnClickListener(v -> call(card, method));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SwipeDecor decor = builder.swipeDecor;
        LayoutParams params = new LayoutParams(decor.viewWidth, decor.viewHeight, decor.viewGravity);
        params.topMargin = decor.marginTop;
        cards.add(card);
        cardViews.add(view);
        super.addView(view, 0, params);
        showTopCards();
        invoke(card, Resolve.class);
    }

    /**
     * Every card here is inflated and bound as soon as it is added, and cards past the display
     * count are only hidden. PlaceHolderView instead attaches just that many card views and brings
     * in the next card as one leaves.
     */
    private void showTopCards() {
        for (int i = 0; i < cardViews.size(); i++) {
            cardViews.get(i).setVisibility(i < builder.displayViewCount ? View.VISIBLE : View.GONE);
        }
    }

    private static void call(Object card, Method method) {
        try {
            method.invoke(card);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Object card, Class<? extends Annotation> annotation) {
        for (Method method : card.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                method.setAccessible(true);
                call(card, method);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                return backVisible && !cards.isEmpty() && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cards.isEmpty()) {
            return false;
        }
        View top = cardViews.get(0);
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return backVisible;
            case MotionEvent.ACTION_MOVE:
                if (!backVisible) {
                    return false;
                }
                top.setTranslationX(dx);
                top.setRotation(dx / getWidth() * 15f);
                if (dx > 0) {
                    invoke(cards.get(0), SwipeInState.class);
                } else if (dx < 0) {
                    invoke(cards.get(0), SwipeOutState.class);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (backVisible && event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dx) > getWidth() / 3f) {
                    swipe(dx > 0);
                } else {
                    // The card jumps straight back to its place here, while PlaceHolderView
                    // animates it back.
                    top.setTranslationX(0);
                    top.setRotation(0);
                    invoke(cards.get(0), SwipeCancelState.class);
                }
                return true;
            default:
                return true;
        }
    }

    private void swipe(boolean right) {
        Object card = cards.remove(0);
        View view = cardViews.remove(0);
        invoke(card, right ? SwipeIn.class : SwipeOut.class);
        // The swiped card is dropped at once here, while PlaceHolderView first animates it off the
        // screen.
        removeView(view);
        showTopCards();
        int left = cards.size();
        for (ItemRemovedListener listener : new ArrayList<>(removedListeners)) {
            listener.onItemRemoved(left);
        }
    }
}
