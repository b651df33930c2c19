/*
 * Runnable that runs a Callable after a one-time shared initialization and reports the outcome to
 * onCancel, onSuccess or onFailure. The cancel source is checked before initialization, after it,
 * after call() returns and when an exception is caught. A cancellation seen at any of those points
 * turns the outcome into onCancel. The started flag lives on the FetchMfaDataKContinuation, so
 * every runner built with the same instance shares one initialization.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.errors.TaskException;
import app.strings.StringTable;
import app.tasks.CancelCallback;
import app.tasks.CancelHandler;
import app.tasks.Cancelable;
import app.tasks.CancelableImpl;

public final class CallableTaskRunner implements Runnable {
    public final FetchMfaDataKContinuation initializer;
    public final Cancelable cancelable;
    public final CancelHandler cancelCallback;
    public final Callable callable;
    public final CancelCallback resultCallback;

    public CallableTaskRunner(FetchMfaDataKContinuation fetchMfaDataKContinuation, Cancelable cancelable, CancelHandler cancelHandler, Callable callable, CancelCallback cancelCallback) {
        this.initializer = fetchMfaDataKContinuation;
        this.cancelable = cancelable;
        this.cancelCallback = cancelHandler;
        this.callable = callable;
        this.resultCallback = cancelCallback;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        CancelCallback cancelCallback = this.resultCallback;
        FetchMfaDataKContinuation fetchMfaDataKContinuation = this.initializer;
        Cancelable cancelable = this.cancelable;
        // Precondition: cancelable must be a CancelableImpl; this cast is outside the try, so any
        // other type throws ClassCastException out of run().
        CancelableImpl cancelable2 = (CancelableImpl) cancelable;
        boolean isCanceled = cancelable2.source.isCanceled();
        CancelHandler cancelHandler = this.cancelCallback;
        if (isCanceled) {
            cancelHandler.onCancel();
            return;
        }
        AtomicBoolean started = fetchMfaDataKContinuation.started;
        try {
            Object call;
            try {
                // Initialize once before the first task runs
                synchronized (started) {
                    // Locking on the shared flag makes other runners wait until initialize()
                    // finishes; if it throws, started stays false and the next runner tries again.
                    if (!started.get()) {
                        fetchMfaDataKContinuation.initialize();
                        started.set(true);
                    }
                }
                if (((CancelableImpl) cancelable).source.isCanceled()) {
                    cancelHandler.onCancel();
                    return;
                }
                call = callable.call();
            } catch (RuntimeException e) {
                // RuntimeExceptions from initialize() or call() are wrapped with code 13; checked
                // exceptions from call() bypass this and reach the outer catch unwrapped.
                throw new TaskException(StringTable.get(36006), e, 13);
            }
            // A cancellation that arrives while call() runs discards its result.
            if (((CancelableImpl) cancelable).source.isCanceled()) {
                cancelHandler.onCancel();
                return;
            }
            // If onSuccess itself throws an Exception, the outer catch passes it to onFailure
            // unless the task was canceled by then.
            cancelCallback.onSuccess(call);
            return;
        } catch (Exception e) {
            // Checked again so that a failure seen after cancellation is reported as a cancel
            // rather than an error.
            if (cancelable2.source.isCanceled()) {
                cancelHandler.onCancel();
            } else {
                cancelCallback.onFailure(e);
            }
            return;
        }
    }
}
