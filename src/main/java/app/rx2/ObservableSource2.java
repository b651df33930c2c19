/*
 * Counterpart of FlowableSource that exposes its values as an RxJava Observable.
 */
package app.rx2;

import io.reactivex.rxjava3.core.Observable;

public interface ObservableSource2<T> {

    Observable<T> toObservable();
}
