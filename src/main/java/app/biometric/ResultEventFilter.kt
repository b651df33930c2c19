/*
 * Passes only FlowEvent.OnStop events; ResultStreamMapper uses it to detect when a started step
 * ends.
 */
package app.biometric

import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object ResultEventFilter : Predicate<FlowEvent> {

    override fun test(t: FlowEvent): Boolean {

        return t is FlowEvent.OnStop
    }
}
