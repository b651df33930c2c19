/*
 * Predicate true only for NavState.Active values; every other state fails.
 */
package app.biometric

import app.capture.flow.NavState
import app.functions.ThrowingPredicate

object TokenResultFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is NavState.Active)
    }
}
