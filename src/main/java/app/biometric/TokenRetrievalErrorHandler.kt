/*
 * Logs a biometric token retrieval failure and emits an error outcome wrapping it in
 * WorkflowBiometricTokenRetrievalException.
 */
package app.biometric

import app.capture.flow.FlowEffect
import app.functions.ThrowingConsumer
import app.resources.StringLookup
import timber.log.Timber
import com.ixsafen.workflow.IxsafenWorkflow

class TokenRetrievalErrorHandler(val presenter: CaptureFlowController) : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        param1 as Throwable
        // One looked-up message serves both the log line and the exception, so they always read
        // the same.
        val s = StringLookup.get(17755)

        Timber.Forest.e(param1, s)
        presenter.effects.onNext(FlowEffect.Outcome.ErrorEvent(

                IxsafenWorkflow.WorkflowException.WorkflowBiometricTokenRetrievalException(s, param1)
        ))
    }
}
