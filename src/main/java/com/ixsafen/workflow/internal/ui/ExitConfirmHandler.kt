/*
 * Dialog confirm callback that logs the confirmed exit with the environment derived from the
 * current NavState, then ends the workflow with a cancelled result.
 */
package com.ixsafen.workflow.internal.ui

import StringLookup.StringTable
import android.app.Activity
import android.content.DialogInterface
import biometric.CaptureFlowController
import com.ixsafen.android.sdk.capture.ExitCode
import app.capture.flow.NavState

internal class ExitConfirmHandler(
    private val fragment: WorkflowFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        with(fragment) {
            workflowViewModel.analytics.trackFlowUserExitConfirmed(
                CaptureFlowController.exitEnvironmentFromFlowState(
                    workflowViewModel.flowState().currentValue() as NavState
                )
            )
            // The analytics call comes first. The result pairs a key from StringTable with
            // ExitCode.USER_LEFT_ACTIVITY, under Activity.RESULT_CANCELED.
            setFragmentResult(Activity.RESULT_CANCELED, StringTable.lookup(30511) to ExitCode.USER_LEFT_ACTIVITY)
        }
    }
}
