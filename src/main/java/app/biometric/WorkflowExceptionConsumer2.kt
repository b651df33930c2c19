/*
 * Forwards every workflow exception it receives to the capture flow controller's onWorkflowError
 * handler.
 */
package app.biometric

import com.ixsafen.workflow.IxsafenWorkflow
import io.reactivex.rxjava3.functions.Consumer

class WorkflowExceptionConsumer2(private val viewModel: CaptureFlowController) : Consumer<IxsafenWorkflow.WorkflowException> {
  override fun accept(exception: IxsafenWorkflow.WorkflowException) { viewModel.onWorkflowError(exception) }
}
