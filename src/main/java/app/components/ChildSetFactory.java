/*
 * Factory singleton that collects every ComponentRegistry.Registration bound in the resolver, as
 * one set keyed by Key2, and wraps that set in a new ComponentRegistry.
 */
package app.components;

import java.util.Set;

import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;
import app.inject.Key2;
import app.model.ComponentRegistry;

public final class ChildSetFactory implements CreditCardByCodeContinuation {
    public static final ChildSetFactory INSTANCE = new ChildSetFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        Key2<ComponentRegistry.Registration> key = Key2.of(ComponentRegistry.Registration.class);
        Set<ComponentRegistry.Registration> set = keyResolver.getSet(key);
        return new ComponentRegistry(set);
    }
}
