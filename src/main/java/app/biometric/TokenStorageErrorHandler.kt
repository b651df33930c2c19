/*
 * Logs a biometric token storage failure and emits an error outcome wrapping it in
 * WorkflowBiometricTokenStorageException.
 */
package app.biometric

import app.capture.flow.FlowEffect
import app.functions.ThrowingConsumer
import app.resources.StringLookup
import timber.log.Timber
import com.ixsafen.workflow.IxsafenWorkflow

class TokenStorageErrorHandler(val presenter: CaptureFlowController) : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        param1 as Throwable

        // One looked-up message serves both the log line and the exception.
        val errorMessage = StringLookup.get(17712)

        Timber.Forest.e(param1, errorMessage)

        presenter.effects.onNext(

                FlowEffect.Outcome.ErrorEvent(

                        IxsafenWorkflow.WorkflowException.WorkflowBiometricTokenStorageException(errorMessage, param1)
                )
        )
    }
}
