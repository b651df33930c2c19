package app.rx

import activation.CancelListener
import app.coroutines.ExceptionsUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import lg.e_2.a_2

/**
 * Collects values from the given [source] flow and forwards them to the provided [target].
 *
 * This suspending function runs within the caller's coroutine context and performs the collection
 * inline rather than launching a new coroutine.
 *
 * Exceptions are handled as follows:
 *  - A cancellation completes the [target].
 *  - Any other exception is offered to the [target]; if it is refused, it is passed to `ug.a_2.a`,
 *    and if that throws too, it is handed to [CancelListener.handle] with this scope's context.
 *
 * When collection finishes normally, [a_2.a] on the [target] is called.
 *
 * @param source The `Flow<T>` to observe.
 * @param target The receiver of the values and errors.
 */
suspend fun <T> CoroutineScope.collectFlow(source: Flow<T>, target: a_2<T>) {
    val collector = FlowSinkCollector(target)
    try {
        source.collect(collector)
        target.a()
    } catch (cause: Throwable) {
        // kotlinx's CancellationException is an alias of this class, so coroutine cancellation
        // takes this branch.
        val cancelled = cause is CancellationException
        if (!cancelled) {
            // i reports whether the target accepted the error; only a refusal escalates further.
            val handled = target.i(cause)
            if (!handled) {
                // the target did not take the error
                val ctx = coroutineContext
                if (!cancelled) try {
                    ug.a_2.a(cause)
                } catch (t: Throwable) {
                    ExceptionsUtil.addSuppressed(cause, t)
                    // The second failure is attached to cause as suppressed before cause goes to
                    // the context's handler.
                    CancelListener.handle(cause, ctx)
                }
            }
        } else {
            // Cancellation ends the target normally, the same as a finished collection.
            target.a()
        }
    }
}
