/*
 * Empty subscription whose dispose and cancel both set one volatile flag, which isDisposed then
 * reports; nothing clears it again.
 */
package app.rx2;

public final class CancellableSubscription<T>
        extends EmptyDisposableSubscription<T>
{

    public volatile boolean disposed;

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        disposed = true;
    }

    @Override
    public final void cancel() {
        disposed = true;
    }
}
