/*
 * Predicate true only for CaptureStep.SubmitEvent instances; every other value fails.
 */
package app.biometric

import app.functions.ThrowingPredicate
import app.workflow2.CaptureStep

object SubmitFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is CaptureStep.SubmitEvent)
    }
}
