/*
 * Reacts to each exit state from PoaStepHandler. Reset returns navigation to idle, Cancelled emits
 * a user-exit effect, and Idle emits the Finished effect, so here Idle ends the flow rather than
 * resetting it.
 */
package app.biometric

import app.capture.flow.FlowEffect
import app.capture.flow.NavState
import app.factory.PoaStepHandler.ExitState
import app.functions.ThrowingConsumer

internal class ExitEventConsumer(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<Any> {
    override fun accept(value: Any): Unit = with(presenter) {
        value as ExitState
        when (value) {
            ExitState.Reset -> {
                _flowState.navigateTo(NavState.Idle)
            }
            ExitState.Cancelled -> {
                effects.onNext(
                    FlowEffect.Exit.ExitFlowEvent(FlowEffect.Exit.ExitFlowEvent.ExitReason.USER_EXIT_FLOW)
                )
            }
            ExitState.Idle -> {
                effects.onNext(FlowEffect.Finished)
            }
        }
    }
}
