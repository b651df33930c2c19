/*
 * Factory singleton producing a ComponentRegistry.Registration that holds the resolver's provider
 * for ComponentSource. Registration is the element type that ChildSetFactory gathers into a
 * ComponentRegistry.
 */
package app.components;

import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;
import app.model.ComponentRegistry;
import app.source.ComponentSource;

public final class ResultWrapperFactory implements CreditCardByCodeContinuation {
    public static final ResultWrapperFactory INSTANCE = new ResultWrapperFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        return new ComponentRegistry.Registration(keyResolver.getProvider(ComponentSource.class));
    }
}
