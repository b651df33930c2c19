/*
 * Abstract coroutine dispatcher base whose subclasses supply an immediate variant; timeout
 * scheduling is forwarded to a shared default delay, and toString picks a name by comparing this
 * instance with the provider's main dispatcher and that dispatcher's immediate variant.
 */
package app.concurrent.handler;

import activation.AccountClickListener;
import activation.AppDispatchers;
import activation.CodecController;
import activation.DateFormatter;
import activation.EmailAccountAction;
import activation.IntFlagSourceH;

import dispatch.MainDispatcher;
import dispatchers.DispatcherProvider;

import StringLookup.StringTable;

import androidx.annotation.NonNull;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base for handler-backed coroutine dispatchers. Timeouts are delegated to the default delay.
 */
public abstract class HandlerDispatcher extends CoroutineDispatcher implements DateFormatter {

    /**
     * toString treats an UnsupportedOperationException from this method as meaning no immediate
     * variant exists.
     */
    public abstract HandlerDispatcher immediate();

    @Override
    public CodecController invokeOnTimeout(long timeMillis, @NonNull IntFlagSourceH block, @NonNull CoroutineContext context) {
        // Scheduling is handed to DEFAULT_DELAY, so the returned handle comes from it.
        return AccountClickListener.DEFAULT_DELAY.invokeOnTimeout(timeMillis, block, context);
    }

    @NonNull
    @Override
    public String toString() {
        MainDispatcher MAIN = AppDispatchers.MAIN;
        HandlerDispatcher DISPATCHER = DispatcherProvider.MAIN;

        String name;
        if (this == DISPATCHER) {
            name = StringTable.get(25746);
        } else {
            HandlerDispatcher immediate = null;
            // If immediate() throws UnsupportedOperationException, immediate stays null and only
            // the generic name can apply.
            try {
                immediate = DISPATCHER.immediate();
            } catch (UnsupportedOperationException e) {
                // No immediate dispatcher is available.
            }
            if (this == immediate) {
                name = StringTable.get(25747);
            } else {
                name = null;
            }
        }
        // Fallback for a dispatcher that is neither of the two: simple class name, '@', then the
        // hex hash code, e.g. Foo@1a2b3c.
        if (name == null) {
            name = getClass().getSimpleName() + '@' + EmailAccountAction.hexHashCode(this);
        }
        return name;
    }
}
