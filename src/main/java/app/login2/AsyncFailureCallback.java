package app.login2;

import com.google.common.util.concurrent.ListenableFuture;
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2;

import app.future.ActivityResults;

import com.google.android.gms.tasks.OnFailureListener;
import app.sync.AccountSyncController;
import app.sync.SyncCallable;

/**
 * Shared by two callers: as an async step the target is a sync session,
 * as a failure callback it is the login activity.
 */
public final class AsyncFailureCallback
        implements  OnFailureListener, com.google.common.util.concurrent.AsyncFunction {

    public final Object target;

    public AsyncFailureCallback(Object target) {
        this.target = target;
    }

    /**
     * The input is unused. The target must be a sync session, which is wrapped in a SyncCallable
     * and turned into a future.
     */
    @Override
    public ListenableFuture apply(Object input) {
        Void it = (Void) input;
        AccountSyncController.AccountSyncSession v = (AccountSyncController.AccountSyncSession) target;
        return ActivityResults.toFuture(new SyncCallable(v));
    }

    /**
     * The exception is ignored; the target must be a LoginActivityV2 or the cast throws.
     */
    @Override
    public void onFailure(Exception e) {
        ((LoginActivityV2) target).requestLocationUpdates();
    }
}
