/*
 * Extends ScrollView to report the two ends of its vertical scroll. After each scroll change it
 * compares the new offset with zero and with the first child's bottom, then calls whichever
 * listener is set. Only the XML-inflation constructor is provided.
 */
package es.dalrara.cpgo.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listeners when a scroll reaches the top or the bottom of its
 * content.
 */
public class InteractiveScrollView extends ScrollView {

    private OnTopReachedListener mOnTopReachedListener;
    private OnBottomReachedListener mOnBottomReachedListener;

    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new vertical offset, which is 0 at the top.
        if (t <= 0 && mOnTopReachedListener != null) {
            mOnTopReachedListener.onTopReached();
        }
        // Example: a view 800 px high over content ending at 2000 px reports the bottom once t
        // reaches 1200. Every change that lands at or past an edge calls again, so a listener may
        // be called more than once.
        if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getBottom()
                && mOnBottomReachedListener != null) {
            mOnBottomReachedListener.onBottomReached();
        }
    }

    public void setOnTopReachedListener(OnTopReachedListener onTopReachedListener) {
        mOnTopReachedListener = onTopReachedListener;
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        mOnBottomReachedListener = onBottomReachedListener;
    }

    public interface OnTopReachedListener {
        void onTopReached();
    }

    public interface OnBottomReachedListener {
        void onBottomReached();
    }
}
