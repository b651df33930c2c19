/*
 * Accepts any fragment result flow event, including every subtype of FragmentResult.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.functions.ThrowingPredicate

internal object IsCaptureEventPredicate : ThrowingPredicate<Any> {
    override fun test(model: Any): Boolean = model is FlowEvent.FragmentResult
}
