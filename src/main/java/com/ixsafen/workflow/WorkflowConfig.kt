/* Stand-in: the identity-capture SDK's workflow configuration type (the SDK isn't served by a
   registry). Its implementation is the SDK's own app.workflow.WorkflowConfigImpl. */
package com.ixsafen.workflow

import android.os.ResultReceiver
import androidx.fragment.app.Fragment
import app.workflow.WorkflowConfigImpl
import com.ixsafen.android.sdk.FlowConfig
import com.ixsafen.android.sdk.capture.EnterpriseFeatures
import com.ixsafen.android.sdk.capture.IxsafenTheme
import java.util.Locale

interface WorkflowConfig : FlowConfig {
    val sdkToken: String
    val workflowRunId: String
    val locale: Locale?
    val enterpriseFeatures: EnterpriseFeatures?
    val mediaCallback: ResultReceiver?
    val biometricTokenCallback: ResultReceiver?
    val tokenExpirationHandlerEnabled: Boolean
    val backgroundRunDisabled: Boolean
    val ixsafenAnalyticsEventListener: ResultReceiver?
    val theme: IxsafenTheme

    /** The screen that runs the workflow. */
    fun createFragment(): Fragment

    /** A run of the workflow for the SDK token and run id the server handed out. */
    class Builder(private val sdkToken: String, private val workflowRunId: String) {
        fun build(): WorkflowConfig = WorkflowConfigImpl(
            sdkToken, workflowRunId, null, null, null, null,
            false, false, null, IxsafenTheme.AUTOMATIC
        )
    }
}
