/*
 * Passes only FlowEvent.OnStart events, dropping every other flow event.
 */
package app.biometric

import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object FlowRequestFilter : Predicate<FlowEvent> {

    override fun test(t: FlowEvent): Boolean {

        return t is FlowEvent.OnStart
    }
}
