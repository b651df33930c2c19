package app.biometric

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import app.capture.flow.FlowEffect
import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import strings.StringLookup

class WorkflowErrorHandler2(
    @JvmField val presenter: CaptureFlowController
) : Consumer<Throwable> {

    @Throws(IOException::class)
    override fun accept(throwable: Throwable) {

        // Logs the raw throwable first. It is then mapped by the controller's toWorkflowError (as
        // DocumentCaptureErrorMapper does), so the emitted ErrorEvent carries the workflow error.
        Timber.e(throwable, StringLookup.stringFromId(5859))
        val workflowError = with(presenter) { throwable.toWorkflowError() }
        presenter.effects.onNext(FlowEffect.Outcome.ErrorEvent(workflowError))
    }
}
