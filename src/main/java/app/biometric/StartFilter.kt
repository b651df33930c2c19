/*
 * Predicate true only for CaptureStep.StartEvent instances; every other value fails.
 */
package app.biometric

import app.functions.ThrowingPredicate
import app.workflow2.CaptureStep

object StartFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is CaptureStep.StartEvent)
    }
}
