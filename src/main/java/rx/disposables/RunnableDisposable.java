/*
 * RxJava Disposable that runs the Runnable it holds at most once, when disposed. The Runnable
 * doubles as the state flag: a null reference means disposed.
 */
package rx.disposables;

import StringLookup.StringTable;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // The plain get() skips the atomic swap once the Runnable is gone. getAndSet then lets
        // only one of several concurrent callers receive the Runnable and run it.
        if (get() != null) {
            Runnable andSet = getAndSet(null);
            if (andSet != null) {
                andSet.run();
            }
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringTable.get(6409)).append(isDisposed()).append(StringTable.get(6410)).append(get()).append(StringTable.get(6411)).toString();
    }

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }
}
