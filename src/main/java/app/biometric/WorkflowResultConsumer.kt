/*
 * Turns a step result into the final outcome. A null error emits Completed and then tracks
 * completion. Otherwise it emits the error as an ErrorEvent, without tracking completion.
 */
package app.biometric

import app.capture.flow.FlowEffect
import io.reactivex.rxjava3.functions.Consumer
import app.workflow2.CaptureStep

class WorkflowResultConsumer(@JvmField val presenter: CaptureFlowController) :
    Consumer<CaptureStep.Result> {

    override fun accept(t: CaptureStep.Result) {

        val error = t.error
        if (error == null) {
            presenter.effects.onNext(
                FlowEffect.Outcome.Completed())
            presenter.flowTracker.trackFlowCompletion()
            // Returning here keeps a successful result from also emitting an error.
            return
        }
        presenter.effects.onNext(
            FlowEffect.Outcome.ErrorEvent(error)
        )
    }
}
