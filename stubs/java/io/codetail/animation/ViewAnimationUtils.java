/* Stand-in for the CircularReveal library (io.codetail, not served here): written from this app's calls. */
package io.codetail.animation;

import android.view.View;

import com.nineoldandroids.animation.Animator;

public class ViewAnimationUtils {

    /** Reveals the view inside a circle round the given centre, growing between the two radii. */
    public static SupportAnimator createCircularReveal(View view, int centreX, int centreY,
                                                       float startRadius, float endRadius) {
        return new SupportAnimator(view, centreX, centreY, startRadius, endRadius);
    }

    /** An animation listener that does nothing, to override in part. */
    public static class SimpleAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
