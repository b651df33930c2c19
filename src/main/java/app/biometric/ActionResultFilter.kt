/*
 * Predicate that passes only CaptureStep.RetrieveTokenRequest instances and rejects every other
 * value.
 */
package app.biometric

import app.functions.ThrowingPredicate
import app.workflow2.CaptureStep

object ActionResultFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is CaptureStep.RetrieveTokenRequest)
    }
}
