/* Stand-in: the identity-capture SDK's workflow entry point (the SDK isn't served by a registry).
   Only what the app calls; create() hands out the SDK's own launcher in app.workflow. */
package com.ixsafen.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.workflow.WorkflowLauncher
import com.ixsafen.android.sdk.capture.ExitCode

interface IxsafenWorkflow {

    fun createIntent(config: WorkflowConfig): Intent

    fun handleActivityResult(resultCode: Int, data: Intent?, resultListener: ResultListener)

    fun startActivityForResult(activity: Activity, requestCode: Int, workflowConfig: WorkflowConfig)

    /** What the integrator hears once the workflow's activity has finished. */
    interface ResultListener {
        fun onUserCompleted()
        fun onUserExited(exitCode: ExitCode)
        fun onException(exception: WorkflowException)
    }

    /** The ways a workflow run can fail; each travels back in the result intent. */
    sealed class WorkflowException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
        class WorkflowUnknownException(message: String?) : WorkflowException(message)
        class WorkflowAbandonedException(message: String?) : WorkflowException(message)
        class WorkflowCaptureCancelledException(message: String?) : WorkflowException(message)
        class WorkflowInvalidSSLCertificateException(message: String?) : WorkflowException(message)
        class WorkflowTokenExpiredException(message: String?) : WorkflowException(message)
        class WorkflowUnknownCameraException(message: String?) : WorkflowException(message)
        class WorkflowUnknownResultException(message: String?) : WorkflowException(message)
        class WorkflowBiometricTokenRetrievalException(message: String?, cause: Throwable?) :
            WorkflowException(message, cause)
        class WorkflowBiometricTokenStorageException(message: String?, cause: Throwable?) :
            WorkflowException(message, cause)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): IxsafenWorkflow = WorkflowLauncher(context)
    }
}
