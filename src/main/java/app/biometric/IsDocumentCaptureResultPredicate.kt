/*
 * Accepts only those fragment result events that come from document capture.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.functions.ThrowingPredicate

internal object IsDocumentCaptureResultPredicate : ThrowingPredicate<Any> {
    override fun test(model: Any): Boolean = model is FlowEvent.FragmentResult.OnDocumentCaptureFragmentResult
}
