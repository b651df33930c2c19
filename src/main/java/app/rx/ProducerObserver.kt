package app.rx

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import Yf.f_2

/**
 * Internal Observer implementation that adapts RxJava's Observable to kotlinx.coroutines.channels.ProducerScope.
 *
 * This observer forwards all events from the ObservableSource to the ProducerScope:
 * - [b]: Stores the disposable in an AtomicReference, or disposes it if one is already stored
 * - [e]: Sends the item to the channel, falling back to a blocking send when it can't be sent at once
 * - [onError]: Closes the channel with the error cause
 * - [a]: Completes the channel
 *
 * @param T The type of items emitted by the ObservableSource
 */
class ProducerObserver<T>(
    private val scope: ProducerScope<T>, // outer class instance
    private val subscription: AtomicReference<Disposable>
) : f_2<T> {

    /**
     * Blocks the emitting thread while the channel buffer is full; if the channel is closed, the
     * item is dropped.
     */
    override fun e(next: T) {
        try {
            // The returned ChannelResult is ignored, so a failed send is not reported to the
            // source.
            scope.trySendBlocking(next)
        } catch (e: InterruptedException) {
            // an interrupted send drops the item
        }
    }

    override fun onError(t: Throwable) {
        // Close the channel with the error as the cause
        // This will be propagated to the consumer when they try to receive from the channel
        scope.close(t)
    }

    // Called when the ObservableSource completes successfully (no more items will be emitted).
// Closes the channel without an exception (normal completion).
    override fun a() {
        scope.close()
    }

    /**
     * Stores disposable only if the slot is empty; the loop retries only when the slot reads null
     * again after a failed compare-and-set.
     */
    override fun b(disposable: Disposable) {
        var current: Disposable? = null
        while (!subscription.compareAndSet(current, disposable)) {
            current = subscription.get()
            if (current != null) {
                // Already have a subscription, so dispose this one
                // to avoid duplicate upstream subscriptions
                disposable.dispose()
                break
            }
        }
    }
}
