package app.rx2;

import app.strings.StringTable;

/** The base class for a queue-disposable that offers no values and is always empty. */
public abstract class EmptyDisposableSubscription<T> implements ConditionalQueueFuseableSubscriber<T>,
        QueueDisposable<T> {
    @Override
    public final void request(long n) {
        // Empty
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException(StringTable.lookup(30322));
    }

    @Override
    public final int requestFusion(int mode) {
        return 2;
    }

    @Override
    public final T poll() throws Throwable {
        // Empty
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
        // Empty
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public void dispose() {
        // Empty
    }

    @Override
    public void cancel() {
        // Empty
    }
}
