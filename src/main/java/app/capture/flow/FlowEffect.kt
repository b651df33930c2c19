package app.capture.flow

import com.ixsafen.workflow.IxsafenWorkflow

/**
 * What the capture flow controller tells its screen to do: finish with an outcome, leave the
 * flow, or move on after a step.
 */
sealed class FlowEffect {

    object Done : FlowEffect()
    object Skipped : FlowEffect()
    object Finished : FlowEffect()

    sealed class Outcome : FlowEffect() {
        class Completed : Outcome()
        class ErrorEvent(val exception: IxsafenWorkflow.WorkflowException) : Outcome()
    }

    sealed class Exit : FlowEffect() {
        class ExitFlowEvent(val reason: ExitReason) : Exit() {
            enum class ExitReason { USER_EXIT_FLOW, EXIT_NFC_REQUIRED_FLOW }
        }
    }
}
