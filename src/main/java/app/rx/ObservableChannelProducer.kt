package app.rx

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Extension function to observe an ObservableSource and send items to a ProducerScope.
 *
 * This function subscribes to the ObservableSource and emits its items to the channel
 * until the channel is closed.
 *
 * @param source The ObservableSource to collect
 */
suspend fun <T> ProducerScope<T>.observeSource(source: ObservableSource<T>) {
    // Atomic reference to store the subscription for later disposal.
    val subscription = AtomicReference<Disposable>()

    // Create an Observer adapter that bridges ObservableSource callbacks to ProducerScope.
    // This adapter forwards items, errors, and completion events to the channel.
    val scope = ProducerObserver(this, subscription)

    // Subscribe the observer to the source.
    source.c(scope)

    // Suspend until the channel closes, then run ReferenceClearer on the stored subscription.
    awaitClose(ReferenceClearer(subscription))
}
