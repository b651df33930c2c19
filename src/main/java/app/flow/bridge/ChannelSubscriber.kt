package app.flow.bridge

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Bridges a Reactive Streams publisher to a suspending consumer through a channel; all pushed
 * elements land in the channel's buffer.
 */
internal class ChannelSubscriber<T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    val demand: Long
) : Subscriber<T> {

    /**
     * A requested capacity of 0 is replaced with a buffer of one element.
     */
    val channel =
        Channel<T>(
            capacity = if (capacity == 0) 1 else capacity,
            onBufferOverflow = onBufferOverflow
        )

    lateinit var subscription: Subscription

    override fun onSubscribe(subscription: Subscription) {
        this.subscription = subscription
        // The whole demand is requested once and never topped up, so the publisher delivers at
        // most this many elements.
        this.subscription.request(demand)
    }

    /**
     * Waits for the next element; rethrows the close cause, or returns null once the channel is closed normally.
     */
    suspend fun receiveOrNull(): T? {
        // receiveCatching never throws on close, so the failure cause is pulled out and rethrown
        // here.
        val result = channel.receiveCatching()
        result.exceptionOrNull()?.let { throw it }
        return result.getOrNull()
    }

    override fun onNext(item: T) {
        // trySend never suspends; when it fails (closed channel, or full buffer under SUSPEND)
        // this throws IllegalArgumentException on the publisher's thread.
        require(!channel.trySend(item).isFailure) {
            "Element $item was not added to channel because it was full, $channel"
        }
    }

    override fun onError(throwable: Throwable?) {
        channel.close(throwable)
    }

    override fun onComplete() {
        channel.close()
    }
}
