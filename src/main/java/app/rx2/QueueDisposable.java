/*
 * Joins the fusion-capable queue contract with RxJava Disposable, adding no methods.
 */
package app.rx2;

import io.reactivex.rxjava3.disposables.Disposable;

public interface QueueDisposable<T> extends QueueFuseable<T>, Disposable {

}
