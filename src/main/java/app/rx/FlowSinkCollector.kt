package app.rx

import kotlinx.coroutines.flow.FlowCollector
import lg.e_2.a_2

/**
 * A `FlowCollector` that forwards each collected value to the [sink].
 *
 * On collection, the provided [sink]'s `e(T)` method is called for each emitted value.
 *
 * @property sink The receiver of the values from the flow.
 *
 * @see kotlinx.coroutines.flow.FlowCollector
 */
class FlowSinkCollector<T>(private val sink: a_2<T>) : FlowCollector<T> {
    /**
     * Runs in the collecting coroutine; an exception thrown by sink.e ends the collect call with
     * that exception.
     */
    override suspend fun emit(value: T) {
        sink.e(value)
    }
}
