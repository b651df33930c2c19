/*
 * Routes each workflow step state to the presenter: Idle sets navigation back to the idle state,
 * while Done and Skipped are pushed as the matching effects on the presenter's effects stream.
 */
package app.biometric

import app.capture.flow.FlowEffect
import app.capture.flow.NavState
import app.factory.CaptureStepHandler.WorkflowStepState
import app.functions.ThrowingConsumer

internal class ActionEventConsumer(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<Any> {
    override fun accept(value: Any) = with(presenter) {
        // The cast throws ClassCastException for anything but a WorkflowStepState, so this
        // consumer must only be fed those states.
        value as WorkflowStepState
        return@with when (value) {
            WorkflowStepState.Idle -> {
                _flowState.navigateTo(NavState.Idle)
                Unit
            }
            WorkflowStepState.Done -> {
                effects.onNext(FlowEffect.Done)
                Unit
            }
            WorkflowStepState.Skipped -> {
                effects.onNext(FlowEffect.Skipped)
                Unit
            }
        }
    }
}
