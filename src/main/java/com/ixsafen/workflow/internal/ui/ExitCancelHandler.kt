/*
 * Dialog cancel callback that logs the user's cancelled exit. It uses the environment derived from
 * the current flow state, cast to NavState, and leaves the dialog itself alone.
 */
package com.ixsafen.workflow.internal.ui

import android.content.DialogInterface
import biometric.CaptureFlowController
import app.capture.flow.NavState

internal class ExitCancelHandler(
    private val fragment: WorkflowFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        with(fragment) {
            workflowViewModel.analytics.trackFlowUserExitCanceled(
                CaptureFlowController.exitEnvironmentFromFlowState(
                    workflowViewModel.flowState().currentValue() as NavState
                )
            )
        }
    }
}
