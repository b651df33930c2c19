/*
 * Accepts only CaptureStep.CancelEvent values, and anything else fails the test.
 */
package app.biometric

import app.functions.ThrowingPredicate
import app.workflow2.CaptureStep

internal object IsResultEventPredicate : ThrowingPredicate<Any> {
    override fun test(model: Any): Boolean =
        model is CaptureStep.CancelEvent
}
