/*
 * Builds the stream for a start event from a PoaStepStartAction on poaStepHandler and the Poa
 * fragment results that PoaResultFilter selects from the capture stream. PoaResultMapper maps
 * those results, and PoaResultHandler then handles them with the same handler and the start event.
 */
package app.biometric

import app.functions.ThrowingFunction
import app.capture.flow.FlowEvent
import app.workflow2.CaptureStep
import app.rx.select
import app.factory.PoaResultFilter
import app.factory.PoaResultHandler
import app.factory.PoaResultMapper
import app.factory.PoaStepStartAction

internal class ResumeFlowMapper(private val presenter: CaptureFlowController) : ThrowingFunction<CaptureStep.StartEvent, Any> {
    override fun apply(model: CaptureStep.StartEvent): Any = with(presenter) {
        val handler = poaStepHandler
        val capture = lg.C_2(captureRx)
        val startAction = hg.g_2(PoaStepStartAction(handler))
        val results = select(FlowEvent.FragmentResult.PoaFragmentResult::class.java, capture.n(PoaResultFilter))
            .t(PoaResultMapper)
        kg.a_2(startAction, results).C(PoaResultHandler(handler, model))
    }
}
