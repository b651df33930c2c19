package app.biometric

import app.capture.flow.FlowEffect
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.workflow.IxsafenWorkflow
import io.reactivex.rxjava3.functions.Consumer

/** Publishes an unexpected error as an unknown workflow exception and logs it */
class WorkflowErrorConsumer(
  private val viewModel: CaptureFlowController
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // A null message is replaced by a fixed fallback text, and the exception is wrapped as
    // Outcome.Error before publishing.
    viewModel.effects.onNext(IxsafenWorkflow.WorkflowException.WorkflowUnknownException(throwable.message
      ?: hhk.g_2.a(33872)).let(FlowEffect.Outcome::ErrorEvent))
    Timber.e(throwable, hhk.g_2.a(33873))
  }
}
