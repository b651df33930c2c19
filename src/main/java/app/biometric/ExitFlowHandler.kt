/*
 * On a CaptureEvent.Completed, records a flow cancellation with the controller's tracker, then
 * emits an exit effect with USER_EXIT_FLOW as the reason.
 */
package app.biometric

import app.capture.event.CaptureEvent
import app.capture.flow.FlowEffect
import app.functions.ThrowingConsumer

class ExitFlowHandler(val presenter: CaptureFlowController) : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        param1 as CaptureEvent.Completed

        // Tracked before emitting, so the cancellation is recorded before any subscriber reacts to
        // the exit effect.
        presenter.flowTracker.trackFlowCancellation()

        presenter.effects.onNext(
                FlowEffect.Exit.ExitFlowEvent(
                        FlowEffect.Exit.ExitFlowEvent.ExitReason.USER_EXIT_FLOW
                )
        )
    }
}
