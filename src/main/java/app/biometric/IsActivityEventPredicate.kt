/*
 * Accepts only activity result flow events, so a filter can pick them out of a mixed stream.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.functions.ThrowingPredicate

internal object IsActivityEventPredicate : ThrowingPredicate<Any> {
    override fun test(model: Any): Boolean =
        model is FlowEvent.OnActivityResult
}
