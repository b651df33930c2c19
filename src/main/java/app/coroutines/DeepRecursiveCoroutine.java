/*
 * Acts both as a deep-recursion scope and as the continuation it suspends on. A call to a stores
 * the caller's continuation and value and signals suspension. resumeWith clears that continuation
 * and keeps the result for later reading. It runs in the empty coroutine context.
 */
package app.coroutines;

import app.codec5.AccountClickListener;
import app.codec5.BaseWebBinding;

import kotlin.DeepRecursiveScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeepRecursiveCoroutine<T, R> extends DeepRecursiveScope<T, R> implements Continuation<R> {

    public Continuation<Object> continuation;
    public AccountClickListener state;
    public Object resultValue;
    public Unit result;


    @Override
    public final CoroutineSingletons a(Unit value, BaseWebBinding cont) {
        this.continuation = cont;
        this.result = value;
        // Returning this marker tells the caller to suspend instead of reading a result now.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation = null;
        // Stores the raw result object, which may hold a failure rather than a value.
        this.resultValue = result;
    }

    public DeepRecursiveCoroutine(int i) {
        super(i);
    }
}
