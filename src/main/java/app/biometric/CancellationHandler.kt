/*
 * Handles a dismissed capture in two steps. It first records the cancellation in the controller's
 * flow tracker. It then emits, on the effects stream, an error outcome wrapping a
 * capture-cancelled workflow exception.
 */
package app.biometric

import com.ixsafen.workflow.IxsafenWorkflow
import app.capture.event.CaptureEvent
import app.capture.flow.FlowEffect
import io.reactivex.rxjava3.functions.Consumer
import strings.StringLookup

class CancellationHandler(@JvmField val presenter: CaptureFlowController) : Consumer<CaptureEvent.Dismissed> {

    override fun accept(t: CaptureEvent.Dismissed) {

        presenter.flowTracker.trackFlowCancellation()
        // The exception message is looked up from StringLookup by id.
        presenter.effects.onNext(
            FlowEffect.Outcome.ErrorEvent(
                IxsafenWorkflow.WorkflowException.WorkflowCaptureCancelledException(
                    StringLookup.stringFromId(8250)
                )
            )
        )
    }
}
