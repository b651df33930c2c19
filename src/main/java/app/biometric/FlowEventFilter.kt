/*
 * One predicate class whose mode is set by an integer, with a shared instance for each of the two
 * modes.
 */
package app.biometric

import app.capture.flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate
import app.workflow2.CaptureStep

// Kind 0 matches activity-result events; any other kind matches closed or finished capture steps.
class FlowEventFilter(@JvmField val kind: Int) : Predicate<Any> {

    override fun test(t: Any): Boolean {

        return when (kind) {
            0 -> t is FlowEvent.OnActivityResult
            else -> {
                // For any kind other than 0 the item must be a CaptureStep; anything else makes
                // this cast throw instead of returning false.
                val step = t as CaptureStep
                step is CaptureStep.Closed || step is CaptureStep.Finished
            }
        }
    }

    companion object {
        @JvmField
        val ACTIVITY_RESULTS = FlowEventFilter(0)

        @JvmField
        val ENDED_STEPS = FlowEventFilter(1)
    }
}
