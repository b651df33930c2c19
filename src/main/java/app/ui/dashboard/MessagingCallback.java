package app.ui.dashboard;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui5.AdvertiseFragment;

/**
 * A failed task's listener on two screens. (Its success side, Firebase Messaging's own listener
 * that logs a new token and refreshes it, which the shrinker merged in here, is left to the
 * library: no app code makes it.)
 */
public final class MessagingCallback implements OnFailureListener {
    public final int kind;
    public final Object target;

    public MessagingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 0 needs a HomeFragment target; any other kind needs an AdvertiseFragment, or
        // the cast throws.
        switch (kind) {
            case 0:
                ((HomeFragment) target).showForceUpdateDialog();
                return;
            default:
                ((AdvertiseFragment) target).requestLocationUpdates();
                return;
        }
    }
}
