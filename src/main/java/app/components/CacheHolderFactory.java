/*
 * Factory singleton that, when asked to create, resolves AndroidTextBase first so that dependency
 * is built or fails before a fresh CreditCardUnlockContinuation is returned.
 */
package app.components;

import app.concurrent.AndroidTextBase;
import app.concurrent.CreditCardUnlockContinuation;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;

public final class CacheHolderFactory implements CreditCardByCodeContinuation {
    public static final CacheHolderFactory INSTANCE = new CacheHolderFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        AndroidTextBase ignored = keyResolver.get(AndroidTextBase.class);
        return new CreditCardUnlockContinuation();
    }
}
