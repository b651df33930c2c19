/*
 * Factory singleton returning a new BranchDialogFragment on each call. It never consults the
 * resolver, so it has no dependencies.
 */
package app.components;

import app.concurrent.BranchDialogFragment;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;

public final class JsonParserFactory implements CreditCardByCodeContinuation {
    public static final JsonParserFactory INSTANCE = new JsonParserFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        return new BranchDialogFragment();
    }
}
