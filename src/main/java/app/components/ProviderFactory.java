/*
 * Factory singleton building an ExtraDelegate around the resolver's provider for
 * BranchDialogFragment. The delegate receives a provider rather than a finished instance.
 */
package app.components;

import app.concurrent.BranchDialogFragment;
import app.concurrent.ExtraDelegate;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;

public final class ProviderFactory implements CreditCardByCodeContinuation {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        return new ExtraDelegate(keyResolver.getProvider(BranchDialogFragment.class));
    }
}
