package nfc;

import android.content.Context;

import app.ixsafen.di.IxsafenComponent;
import app.provider.Provider2;
import app.workflow2.ApplicationContextHolder;

/**
 * Wraps the application context from its provider in an ApplicationContextHolder on every get().
 */
public final class ContextSource implements Provider2 {
    public final IxsafenComponent.ApplicationContextProvider contextProvider;

    public ContextSource(IxsafenComponent.ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // app.provider.Provider2
    public final Object get() {
        return new ApplicationContextHolder((Context) this.contextProvider.get());
    }
}
