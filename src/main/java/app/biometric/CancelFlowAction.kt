/*
 * Handles a user cancel by recording it with the flow tracker first, then emitting an exit effect
 * with the user-exit reason.
 */
package app.biometric

import kotlin.Unit
import app.capture.flow.FlowEffect

internal class CancelFlowAction(private val presenter: CaptureFlowController) : () -> Unit {
    override fun invoke(): Unit = with(presenter) {
        flowTracker.trackFlowCancellation()
        effects.onNext(FlowEffect.Exit.ExitFlowEvent(FlowEffect.Exit.ExitFlowEvent.ExitReason.USER_EXIT_FLOW))
    }
}
