package app.receiver;

import android.app.Activity;

/**
 * Clears the activity's open transition animations.
 */
public final class ActivityTransitions {

    /**
     * Calls overrideActivityTransition(0, 0, 0) so the open transition uses no animations.
     * @param activity the activity to update
     */
    public static void disableActivityTransition(Activity activity) {
        // overrideActivityTransition exists only from API level 34, so callers must be on 34 or
        // newer.
        activity.overrideActivityTransition(0, 0, 0);
    }
}
