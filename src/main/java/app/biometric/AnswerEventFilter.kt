/*
 * Passes only FlowEvent.OnActivityResult events; every other flow event is dropped.
 */
package app.biometric

import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object AnswerEventFilter : Predicate<FlowEvent> {

    override fun test(t: FlowEvent): Boolean {

        return t is FlowEvent.OnActivityResult
    }
}
