/*
 * Click callback that reads the view model's current flow state, casts it to NavState, and maps it
 * through CaptureFlowController into the exit-button analytics event.
 */
package com.ixsafen.workflow.internal.ui

import biometric.CaptureFlowController
import app.capture.flow.NavState

internal class ExitButtonClickHandler(
    private val fragment: WorkflowFragment
) : (() -> Unit) {
    override fun invoke() {
        with(fragment) {
            workflowViewModel.analytics.trackFlowUserExitButtonClicked(
                CaptureFlowController.exitEnvironmentFromFlowState(
                    workflowViewModel.flowState().currentValue() as NavState
                )
            )
        }
    }
}
