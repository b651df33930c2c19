/*
 * Passes only flow start events and filters out every other flow event.
 */
package app.biometric

import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object ErrorEventFilter : Predicate<FlowEvent> {

    override fun test(it: FlowEvent) = it is FlowEvent.OnStart
}
