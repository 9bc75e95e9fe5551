/* Stand-in for the CircularReveal library (io.codetail, not served here): written from this app's calls. */
package io.codetail.animation;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Moves a view along a circular arc until its centre lies on another view's centre. The arc
 * spans the given degrees and bulges to the given side.
 */
public class ArcAnimator extends ValueAnimator {

    private ArcAnimator(final View view, View target, float degrees, Side side) {
        setFloatValues(0f, 1f);
        int[] from = centre(view);
        int[] to = centre(target);
        final float startX = view.getTranslationX();
        final float startY = view.getTranslationY();
        final float dx = to[0] - from[0];
        final float dy = to[1] - from[1];
        // The arc's centre lies on the chord's perpendicular bisector; its distance from the
        // chord follows from the swept angle.
        double half = Math.toRadians(Math.max(1f, Math.min(359f, degrees))) / 2;
        double chord = Math.hypot(dx, dy);
        double offset = chord / 2 / Math.tan(half) * (side == Side.LEFT ? 1 : -1);
        final double cx = dx / 2 - (chord == 0 ? 0 : dy / chord * offset);
        final double cy = dy / 2 + (chord == 0 ? 0 : dx / chord * offset);
        final double radius = Math.hypot(cx, cy);
        final double startAngle = Math.atan2(-cy, -cx);
        double endAngle = Math.atan2(dy - cy, dx - cx);
        double sweep = endAngle - startAngle;
        if (side == Side.LEFT && sweep > 0) sweep -= 2 * Math.PI;
        if (side == Side.RIGHT && sweep < 0) sweep += 2 * Math.PI;
        final double totalSweep = sweep;
        addUpdateListener(animation -> {
            double angle = startAngle + totalSweep * animation.getAnimatedFraction();
            view.setTranslationX(startX + (float) (cx + radius * Math.cos(angle)));
            view.setTranslationY(startY + (float) (cy + radius * Math.sin(angle)));
        });
    }

    private static int[] centre(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        location[0] += view.getWidth() / 2;
        location[1] += view.getHeight() / 2;
        return location;
    }

    public static ArcAnimator createArcShift(View view, View target, float degrees, Side side) {
        return new ArcAnimator(view, target, degrees, side);
    }
}
