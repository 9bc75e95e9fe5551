/* Stand-in for the PlaceHolderView library (not served here): written from this app's calls. */
package placeholderview;

import android.view.Gravity;
import android.view.ViewGroup;

/** The size, top margin and gravity of the cards in a SwipePlaceHolderView. */
public class SwipeDecor {
    int marginTop;
    int viewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    int viewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    int viewGravity = Gravity.CENTER;

    public SwipeDecor setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public SwipeDecor setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        return this;
    }

    public SwipeDecor setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        return this;
    }

    public SwipeDecor setViewGravity(int viewGravity) {
        this.viewGravity = viewGravity;
        return this;
    }
}
