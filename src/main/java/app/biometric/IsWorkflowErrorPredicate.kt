/*
 * Accepts any CaptureEvent.Failure, whichever of its subtypes it is.
 */
package app.biometric

import app.functions.ThrowingPredicate
import app.capture.event.CaptureEvent

internal object IsWorkflowErrorPredicate : ThrowingPredicate<Any> {
    override fun test(model: Any): Boolean = model is CaptureEvent.Failure
}
