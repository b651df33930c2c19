/*
 * Turns an AVC host error result into an error outcome on the controller's effects stream,
 * wrapping the result's message in WorkflowUnknownException.
 */
package app.biometric

import app.capture.flow.FlowEffect
import app.functions.ThrowingConsumer
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.ixsafen.workflow.IxsafenWorkflow

class AvcErrorHandler(val presenter: CaptureFlowController) : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        // Any input that is not an AvcHostResult.Error makes this cast throw ClassCastException
        // before anything is emitted.
        param1 as MotionHostFragment.AvcHostResult.Error
        presenter.effects.onNext(

                FlowEffect.Outcome.ErrorEvent(

                        IxsafenWorkflow.WorkflowException.WorkflowUnknownException(param1.message)
                )
        )
    }
}
