/*
 * Groups the workflow API, config, request factory, schedulers, application context and applicant
 * id in one object that WorkflowResultMapper reads from.
 */
package app.workflow2

import biometric.WorkflowApi
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.api.client.token.sdk.ApplicantId
import com.ixsafen.workflow.WorkflowConfig
import java.net.HttpURLConnection

class WorkflowContext(
    val input: WorkflowApi,
    val workflowConfig: WorkflowConfig,
    val actionHandler: WorkflowRequestFactory,
    val schedulers: SchedulersProvider,
    val appContext: ApplicationContextHolder,
    val applicantId: ApplicantId,
) {

    companion object {

        /**
         * Only HTTP 400 is listed, and HttpErrorFilter matches response codes against this list.
         */
        val retryableStatusCodes: List<Int> =
            listOf(HttpURLConnection.HTTP_BAD_REQUEST)
    }
}
