/*
 * Unwraps a document capture fragment result event into its inner result value for the next stage.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.functions.ThrowingFunction

internal object ExtractResultMapper : ThrowingFunction<FlowEvent.FragmentResult.OnDocumentCaptureFragmentResult, Any> {
    override fun apply(model: FlowEvent.FragmentResult.OnDocumentCaptureFragmentResult): Any =
        model.result
}
