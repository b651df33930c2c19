/*
 * Runnable whose run calls B on the stored c_2 object, passing the stored AndroidHandlerDispatcher
 * and Unit.INSTANCE; the constructor only stores both.
 */
package app.concurrent.handler;

import kotlin.Unit;

public final class ResumeTask implements Runnable {
    public final kotlinx.coroutines.c_2 dispatcher;
    public final AndroidHandlerDispatcher handler;

    public ResumeTask(kotlinx.coroutines.c_2 context, AndroidHandlerDispatcher context1) {
        dispatcher = context;
        handler = context1;
    }

    @Override
    public final void run() {
        dispatcher.B(handler, Unit.INSTANCE);
    }
}
