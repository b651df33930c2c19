/*
 * Factory singleton that resolves FetchMfaDataIContinuation first, so that dependency is built or
 * fails beforehand, then returns a new RequestRegistry on each call.
 */
package app.components;

import app.concurrent.FetchMfaDataIContinuation;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;
import app.request.RequestRegistry;

public final class RequestRegistryFactory implements CreditCardByCodeContinuation {
    public static final RequestRegistryFactory INSTANCE = new RequestRegistryFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        FetchMfaDataIContinuation ignored = keyResolver.get(FetchMfaDataIContinuation.class);
        return new RequestRegistry();
    }
}
