/*
 * Predicate that passes only CaptureStep.StoreTokenRequest instances and rejects all else.
 */
package app.biometric

import app.functions.ThrowingPredicate
import app.workflow2.CaptureStep

object StoreRequestFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is CaptureStep.StoreTokenRequest)
    }
}
