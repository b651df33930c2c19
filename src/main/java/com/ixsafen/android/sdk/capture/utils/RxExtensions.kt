/* Stand-in: the capture SDK's Rx helpers (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * Retries an error that [retryIf] accepts up to [maxRetries] times, waiting [initialDelaySeconds]
 * and doubling the wait each time; other errors, and the last one, go downstream.
 */
fun <T : Any> Observable<T>.retryWithExponentialBackOff(
    initialDelaySeconds: Long,
    maxRetries: Int,
    scheduler: Scheduler,
    retryIf: (Throwable) -> Boolean,
): Observable<T> = retryWhen { errors ->
    errors.zipWith(Observable.range(1, maxRetries + 1)) { error, attempt -> error to attempt }
        .flatMap { (error, attempt) ->
            if (attempt > maxRetries || !retryIf(error)) {
                Observable.error(error)
            } else {
                Observable.timer(initialDelaySeconds shl (attempt - 1), TimeUnit.SECONDS, scheduler)
            }
        }
}
