/*
 * Builds the stream for a cancel event from two parts: a start action on cancelStepHandler, and
 * the cancel fragment results that CancelResultFilter selects from the capture stream.
 * CancelResultHandler then handles the outcome using the same handler and event.
 */
package app.biometric

import app.functions.ThrowingFunction
import app.capture.flow.FlowEvent
import app.workflow2.CaptureStep
import app.rx.select
import app.factory.CancelResultFilter
import app.factory.CancelResultHandler
import app.factory.CancelStepStartAction

internal class ResultFlowMapper(private val presenter: CaptureFlowController) : ThrowingFunction<CaptureStep.CancelEvent, Any> {
    override fun apply(model: CaptureStep.CancelEvent): Any = with(presenter) {
        val handler = cancelStepHandler
        val capture = lg.C_2(captureRx)
        val startAction = hg.g_2(CancelStepStartAction(handler, model))
        val results = select(FlowEvent.FragmentResult.CancelFragmentResult::class.java, capture.n(CancelResultFilter))
        kg.a_2(startAction, results).o(CancelResultHandler(handler, model))
    }
}
