package app.workflow2

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.options.MotionCaptureVariantOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.token.sdk.ApplicantId
import com.ixsafen.workflow.IxsafenWorkflow

/**
 * One step of the capture workflow, as WorkflowResultMapper and WorkflowRequestFactory build it
 * from a task; id is the task (or hosted step) it belongs to.
 */
sealed class CaptureStep(val id: String) {

    class Failure(val error: IxsafenWorkflow.WorkflowException?, val code: Int) : CaptureStep(FLOW_ID)

    class ErrorStep(val taskType: String, val cause: Throwable) : CaptureStep(taskType)

    class DocumentCaptureEvent(
        val taskId: String,
        val taskType: String,
        val nfcOptions: NFCOptions,
        val availableDocuments: Map<CountryCode, List<DocumentType>>,
    ) : CaptureStep(taskId)

    class DocumentError(val taskId: String, val taskType: String, val reason: Reason, val hint: Hint?) :
        CaptureStep(taskId) {
        enum class Reason { EXPIRED_DOCUMENT, CUSTOM, GENERIC_SELFIE, UNACCEPTED_DOCUMENT, GENERIC_DOCUMENT, DEFAULT }

        data class Hint(val text: String, val detail: String, val hint: String)
    }

    class StoreTokenRequest(val taskId: String, val taskType: String, val headerName: String?) : CaptureStep(taskId)

    class RetrieveTokenRequest(val taskId: String, val taskType: String) : CaptureStep(taskId)

    class SelfieStep(val taskId: String, val taskType: String, val enabled: Boolean) : CaptureStep(taskId)

    class DocumentStep(val taskId: String, val taskType: String, val enabled: Boolean, val legacy: Boolean) :
        CaptureStep(taskId)

    class StartEvent(val taskId: String, val taskType: String) : CaptureStep(taskId)

    open class CancelEvent(val taskId: String, val taskType: String) : CaptureStep(taskId)

    class HostedWebStep(val stepName: String, val stepVersion: String, val input: String, val extra: String) :
        CaptureStep(stepName)

    class SubmitEvent(
        val stepName: String,
        val stepVersion: String,
        val options: MotionCaptureVariantOptions,
        val applicantId: ApplicantId,
    ) : CaptureStep(stepName)

    /** The workflow's end: error is null when it completed. */
    class Result(val error: IxsafenWorkflow.WorkflowException?) : CaptureStep(FLOW_ID)

    object CancelledStep : CaptureStep(FLOW_ID)
    object Closed : CaptureStep(FLOW_ID)
    object Finished : CaptureStep(FLOW_ID)

    private companion object {
        const val FLOW_ID = ""
    }
}
