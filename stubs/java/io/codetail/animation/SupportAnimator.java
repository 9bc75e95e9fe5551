/* Stand-in for the CircularReveal library (io.codetail, not served here): written from this app's calls. */
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Grows (or shrinks) a circular clip on a view between two radii. */
public class SupportAnimator {

    public interface AnimatorListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    private final ValueAnimator animator;

    SupportAnimator(final View view, final int centreX, final int centreY, float startRadius, float endRadius) {
        animator = ValueAnimator.ofFloat(startRadius, endRadius);
        animator.addUpdateListener(animation -> {
            final int radius = Math.round((float) animation.getAnimatedValue());
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setOval(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
                }
            });
            view.setClipToOutline(true);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends, the clip is dropped and the outline provider is set to
                // BACKGROUND, whatever it was before, so any outline provider the view had of its
                // own is lost. The platform's circular reveal leaves the view's outline provider
                // untouched.
                view.setClipToOutline(false);
                view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            }
        });
    }

    public void setDuration(int durationMillis) {
        animator.setDuration(durationMillis);
    }

    public void addListener(final AnimatorListener listener) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.onAnimationRepeat();
            }
        });
    }

    public void start() {
        animator.start();
    }
}
