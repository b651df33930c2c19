/*
 * Coroutine context element registered under the CoroutineExceptionHandler key whose
 * handleException has an empty body, so any exception handed to it is dropped without being logged
 * or rethrown.
 */
package app.concurrent.handler;

import activation.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Exception handler element that consumes unhandled exceptions without acting on them.
 */
public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public ExceptionHandlerElement() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(Throwable throwable, CoroutineContext context) {
    }
}
