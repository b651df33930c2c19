/*
 * Exposes its values as an RxJava Flowable through toFlowable.
 */
package app.rx2;

import io.reactivex.rxjava3.core.Flowable;

public interface FlowableSource<T> {

    Flowable<T> toFlowable();
}
