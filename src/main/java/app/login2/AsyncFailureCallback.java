package app.login2;

import com.garvanix.android.ui.login_activity_v2.LoginActivityV2;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure callback of LoginActivityV2's last-location task: the target is the login activity.
 * The shrinker merged it with a library's async future step (target a sync session wrapped in a
 * SyncCallable and turned into a future through app.future.ActivityResults, androidx's
 * CallbackToFutureAdapter as in the kept-out app/ui/async copies; app.sync.* exists nowhere); no
 * app code makes that role, so it is left to its library and dropped here.
 */
public final class AsyncFailureCallback
        implements  OnFailureListener {

    public final Object target;

    public AsyncFailureCallback(Object target) {
        this.target = target;
    }

    /**
     * The exception is ignored; the target must be a LoginActivityV2 or the cast throws.
     */
    @Override
    public void onFailure(Exception e) {
        ((LoginActivityV2) target).requestLocationUpdates();
    }
}
