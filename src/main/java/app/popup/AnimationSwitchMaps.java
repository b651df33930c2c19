/*
 * Lookup tables that turn enum constants into small case numbers starting at 1, indexed by each
 * constant's ordinal. Every array is sized to its enum's values(), and any constant not listed
 * keeps Java's default of 0. PopupEnterAnimationRunnable reads pulseSwitch and sideSwitchTopFirst
 * to pick an enter animation.
 */
package app.popup;

import app.popup.a_2;
import app.popup.c_2;
import app.popup.n_2;
import app.popup.q_2;

public final class AnimationSwitchMaps {
    /**
     * Allocated at its declaration, which runs before the static block, so the block can fill it
     * directly.
     */
    public static final int[] sideSwitchBottomFirst = new int[a_2.values().length];
    public static final int[] alignSwitch;
    /**
     * Holds the same mapping as alignSwitch in a separate array.
     */
    public static final int[] alignSwitchCopy;
    public static final int[] sideSwitchHorizontalFirst;
    public static final int[] animationSwitch;
    public static final int[] fadeAnimationSwitch;
    public static final int[] sideSwitchTopFirst;
    public static final int[] pulseSwitch;

    static {
        // The side constants are kept in locals and reused, so each side table lists the same four
        // constants in its own order.
        a_2 bottom = a_2.BOTTOM;
        sideSwitchBottomFirst[bottom.ordinal()] = 1;
        a_2 top = a_2.TOP;
        sideSwitchBottomFirst[top.ordinal()] = 2;
        a_2 left = a_2.LEFT;
        sideSwitchBottomFirst[left.ordinal()] = 3;
        a_2 right = a_2.RIGHT;
        sideSwitchBottomFirst[right.ordinal()] = 4;
        alignSwitch = new int[c_2.values().length];
        c_2 alignBalloon = c_2.ALIGN_BALLOON;
        alignSwitch[alignBalloon.ordinal()] = 1;
        c_2 alignAnchor = c_2.ALIGN_ANCHOR;
        alignSwitch[alignAnchor.ordinal()] = 2;
        alignSwitchCopy = new int[c_2.values().length];
        alignSwitchCopy[alignBalloon.ordinal()] = 1;
        alignSwitchCopy[alignAnchor.ordinal()] = 2;
        sideSwitchHorizontalFirst = new int[a_2.values().length];
        sideSwitchHorizontalFirst[left.ordinal()] = 1;
        sideSwitchHorizontalFirst[right.ordinal()] = 2;
        sideSwitchHorizontalFirst[top.ordinal()] = 3;
        sideSwitchHorizontalFirst[bottom.ordinal()] = 4;
        animationSwitch = new int[n_2.values().length];
        animationSwitch[n_2.ELASTIC.ordinal()] = 1;
        animationSwitch[n_2.CIRCULAR.ordinal()] = 2;
        animationSwitch[n_2.FADE.ordinal()] = 3;
        animationSwitch[n_2.OVERSHOOT.ordinal()] = 4;
        // Keyed by xf.a_2, not by the imported app.popup.a_2.
        fadeAnimationSwitch = new int[xf.a_2.values().length];
        fadeAnimationSwitch[xf.a_2.FADE.ordinal()] = 1;
        sideSwitchTopFirst = new int[a_2.values().length];
        sideSwitchTopFirst[top.ordinal()] = 1;
        sideSwitchTopFirst[bottom.ordinal()] = 2;
        sideSwitchTopFirst[left.ordinal()] = 3;
        sideSwitchTopFirst[right.ordinal()] = 4;
        pulseSwitch = new int[q_2.values().length];
        // Only HEARTBEAT maps to 1. Every other constant reads 0, which makes the enter animation
        // null.
        pulseSwitch[q_2.HEARTBEAT.ordinal()] = 1;
    }
}
