/*
 * Builds, for a CaptureStep.SubmitEvent, a chain that combines a SubmitAction over the
 * controller's factory with the controller's capture events, narrowed first to
 * AvcHostFragmentResult and then, after FragmentResultSelector unwraps them, to
 * AvcHostResult.Completed. The combined chain passes through CompletedSelector and ends in a
 * SubmitResultHandler built from the same factory and event.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.factory.CompletedFilter
import app.factory.CompletedSelector
import app.factory.FlowFactory
import app.factory.FragmentResultFilter
import app.factory.FragmentResultSelector
import app.factory.SubmitAction
import app.factory.SubmitResultHandler
import app.functions.ThrowingFunction
import app.workflow2.CaptureStep
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment

class FlowMapper(val presenter: CaptureFlowController) : ThrowingFunction<Any, Any> {

    override fun apply(type: Any): Any {

        // Inputs other than SubmitEvent make this cast throw ClassCastException.
        type as CaptureStep.SubmitEvent

        val controller = presenter
        val factory = controller.factory
        val captureEvents = controller.captureEvents
        val events = lg.C_2(captureEvents)

        val action = SubmitAction(factory, type)

        val completable = hg.g_2(action)

        // The target class is given together with events already passed through
        // FragmentResultFilter; the next step repeats this pattern for AvcHostResult.Completed
        // after CompletedFilter.
        val observable = DropDownAdapterFactory.newAdapter(
                FlowEvent.FragmentResult.AvcHostFragmentResult::class.java,
                events.n(FragmentResultFilter)
        )

        val toResult = FlowFactory.FunctionAdapter(FragmentResultSelector)
        val completedResults = DropDownAdapterFactory.newAdapter(MotionHostFragment.AvcHostResult.Completed::class.java,
                observable.t(toResult).n(CompletedFilter))
        val merged = kg.a_2(completable, completedResults)
        val toCompleted = FlowFactory.FunctionAdapter(CompletedSelector)

        // SubmitResultHandler gets the same factory and submit event that built the SubmitAction
        // above.
        return merged.t(toCompleted).C(SubmitResultHandler(factory, type))
    }
}
