/*
 * Predicate true only for FlowEvent.FragmentResult.AvcHostFragmentResult instances; all other
 * events are rejected.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.functions.ThrowingPredicate

object CompletedResultFilter : ThrowingPredicate<Any> {

    override fun test(type: Any): Boolean {

        return (type is FlowEvent.FragmentResult.AvcHostFragmentResult)
    }
}
