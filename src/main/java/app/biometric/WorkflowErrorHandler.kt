/*
 * Converts each capture failure into a workflow exception and hands it to the presenter's
 * onWorkflowError.
 */
package app.biometric

import com.ixsafen.workflow.IxsafenWorkflow
import app.functions.ThrowingConsumer
import app.capture.event.CaptureEvent

internal class WorkflowErrorHandler(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<CaptureEvent.Failure> {
    override fun accept(value: CaptureEvent.Failure): Unit = with(presenter) {
        onWorkflowError(
            error = when (value) {
                is CaptureEvent.Failure.TextFailure -> {
                    IxsafenWorkflow.WorkflowException.WorkflowInvalidSSLCertificateException(value.message)
                }
                CaptureEvent.Failure.Cancelled -> {
                    IxsafenWorkflow.WorkflowException.WorkflowTokenExpiredException(hhk.g_2.a(16668))
                }
                is CaptureEvent.Failure.CameraFailure -> {
                    IxsafenWorkflow.WorkflowException.WorkflowUnknownCameraException(
                        value.exception.message ?: hhk.g_2.a(16669)
                    )
                }
            }
        )
    }
}
