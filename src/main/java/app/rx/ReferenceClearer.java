/*
 * Function that disposes whatever disposable an atomic reference holds and leaves the
 * DisposedState marker in its place. getAndSet makes the swap atomic, so among concurrent calls
 * only one receives the original disposable.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.disposal.DisposedState;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReferenceClearer implements Function0 {

    public final AtomicReference reference;

    public ReferenceClearer(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final Object invoke() {
        DisposedState disposed = DisposedState.INSTANCE;
        Disposable disposable = (Disposable) reference.getAndSet(disposed);
        if (disposable != null) {
            disposable.dispose();
        }
        return Unit.INSTANCE;
    }
}
