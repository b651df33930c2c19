package app.ui.callback;

import android.animation.Animator;

/**
 * Holds the animator-provider contract that view and sheet helpers implement.
 */
public final class BackingMap {
    private BackingMap() {
    }

    /** Builds the animator a view or sheet runs; each call may hand out a new one. */
    public interface AnimatorProvider {
        Animator getAnimator();
    }
}
