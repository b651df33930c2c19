package app.login2;

import app.mfa.qr.TransactionActionLambda;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The success callback of LoginActivityV2's last-location task: the target is the action to invoke
 * with the result. The shrinker merged it with a library's async future step (target a sync
 * session, reaching app.sync.* classes that exist nowhere); no app code makes that role, so it is
 * left to its library and dropped here.
 */
public final class AsyncSuccessCallback
        implements  OnSuccessListener {

    public final Object target;

    public AsyncSuccessCallback(Object target) {
        this.target = target;
    }
    /**
     * Valid only when the target is a TransactionActionLambda; otherwise the cast throws.
     */
    @Override
    public void onSuccess(Object result) {
        ((TransactionActionLambda) target).invoke(result);
    }
}
