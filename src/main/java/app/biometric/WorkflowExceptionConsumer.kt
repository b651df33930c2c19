/*
 * Forwards a workflow exception unchanged to the presenter's onWorkflowError, the same sink that
 * WorkflowErrorHandler feeds after mapping capture failures.
 */
package app.biometric

import com.ixsafen.workflow.IxsafenWorkflow
import app.functions.ThrowingConsumer

internal class WorkflowExceptionConsumer(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<IxsafenWorkflow.WorkflowException> {
    override fun accept(value: IxsafenWorkflow.WorkflowException): Unit = with(presenter) {
        onWorkflowError(error = value)
    }
}
