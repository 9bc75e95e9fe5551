/* Stand-in for the CircularReveal library (io.codetail, not served here): written from this app's calls. */
package io.codetail.animation;

/** The side an arc bulges to, seen along the move. */
public enum Side {
    LEFT, RIGHT
}
