package app.login2;

import com.google.common.util.concurrent.ListenableFuture;

import app.mfa.qr.TransactionActionLambda;

import com.google.android.gms.tasks.OnSuccessListener;
import app.sync.AccountSyncController;

/**
 * Shared by two callers: as an async step the target is a sync session,
 * as a success callback it is the action to invoke with the result.
 */
public final class AsyncSuccessCallback
        implements  OnSuccessListener,  com.google.common.util.concurrent.AsyncFunction {

    public final Object target;

    public AsyncSuccessCallback(Object target) {
        this.target = target;
    }
    /**
     * The input is unused. The target must be a sync session, and the sync starts with true as its
     * only argument.
     */
    @Override
    public ListenableFuture apply(Object input) {
        Void it = (Void) input;
        AccountSyncController.AccountSyncSession v = (AccountSyncController.AccountSyncSession) target;
        return v.controller.repository.syncAccounts( true);
    }

    /**
     * Valid only when the target is a TransactionActionLambda; otherwise the cast throws.
     */
    @Override
    public void onSuccess(Object result) {
        ((TransactionActionLambda) target).invoke(result);
    }
}
