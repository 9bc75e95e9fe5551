/* Stand-in for the CircularReveal library (io.codetail, not served here): written from this app's calls. */
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout whose children can be revealed with ViewAnimationUtils.createCircularReveal. */
public class RevealFrameLayout extends FrameLayout {
    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
