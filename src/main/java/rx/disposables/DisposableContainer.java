/*
 * Declares three methods that each take an RxJava Disposable and return a boolean.
 */
package rx.disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableContainer {
    boolean a(Disposable disposable);

    boolean b(Disposable disposable);

    boolean c(Disposable disposable);
}
