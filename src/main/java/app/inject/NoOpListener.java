/*
 * Callback that ignores the provider it receives. DelegateProvider starts from it as its initial
 * listener.
 */
package app.inject;

import app.provider.DeferredProvider;
import app.provider.Provider2;

public final class NoOpListener implements DeferredProvider.Callback {
    public NoOpListener() {
    }

    @Override
    public void accept(Provider2 ignored) {
    }
}
