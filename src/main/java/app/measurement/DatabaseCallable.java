/*
 * Returns the store's record for one package name, for use with an executor. The binding is
 * started first so that its store is ready. The store must be initialized, or requireInitialized
 * stops the call before any lookup.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {
    public final ServiceHolder service;
    public final String packageName;

    public DatabaseCallable(ServiceHolder serviceHolder, String packageName) {
        this.packageName = packageName;
        this.service = serviceHolder;
    }

    @Override
    public final Object call() throws Exception {
        MfaTransactionalBinding mfaTransactionalBinding = this.service.binding;
        mfaTransactionalBinding.ensureStarted();
        ConfirmCallback confirmCallback = mfaTransactionalBinding.store;
        MfaTransactionalBinding.requireInitialized(confirmCallback);
        return confirmCallback.getRecord(this.packageName);
    }
}
