package app.rx

import app.codec3.CompletableCallback
import app.measurement.CallbackAdapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Provides utilities for converting RxJava3 [Single] and [Completable] types
 * into coroutine-friendly suspending functions.
 *
 * This object acts as a bridge between RxJava's callback-based APIs and
 * Kotlin Coroutines, allowing Rx streams to be awaited from a `suspend`
 * context in a structured and cancellation-aware manner.
 */
object CoroutineInterop {
    // suspend to await rx3 single
    suspend fun awaitSingle(single: Single<Any>): Any? {
        // Suspends the caller until CallbackAdapter resumes the continuation it was given; the
        // wait is cancellable.
        return suspendCancellableCoroutine { continuation ->
            single.a(CallbackAdapter(continuation))
        }
    }

// suspend to await rx3 completable
    suspend fun awaitCompletable(completable: Completable) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val adapter = CompletableCallback()
            // Set before completable.b so the adapter already holds its continuation if the call
            // signals synchronously.
            adapter.target = continuation
            completable.b(adapter)
        }
    }


}
