/*
 * Turns a workflow task's JSON into the navigation state that starts the matching capture step. A
 * hosted web step gets its input and its extra data re-keyed to camel case and encoded as strings.
 * A motion capture step gets settings and an optional biometric token decoded into capture
 * options. Each builder depends only on its arguments and the injected Json.
 */
package app.workflow2

import app.capture.flow.NavState
import biometric.ConfigItemsResponse
import biometric.MotionCaptureSettings
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.ui.options.MotionCaptureVariantOptions
import com.ixsafen.android.sdk.capture.utils.convertSnakeToCamelCase
import com.ixsafen.api.client.token.sdk.ApplicantId
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

class WorkflowRequestFactory(
    val documentsRepository: IxsafenSupportedDocumentsRepository,
    val remoteConfig: IxsafenRemoteConfig,
    val json: Json,
) {
    fun buildRunAction(
        input: JsonObject,
        extra: JsonObject?,
        stepName: String,
        stepVersion: String,
        workflowRunId: String,
    ): NavState.Active {
        val encodedInput = json.encodeToString(input.convertSnakeToCamelCase())
        // The run id is added before the key conversion and replaces any existing workflow_run_id
        // key. For example, a null extra with run id r1 still encodes to an object that holds only
        // that converted key.
        val encodedExtra = json.encodeToString(
            JsonObject(
                extra.orEmpty()
                    .plus("workflow_run_id" to JsonPrimitive(workflowRunId))
            ).convertSnakeToCamelCase()
        )
        return NavState.Active(CaptureStep.HostedWebStep(stepName, stepVersion, encodedInput, encodedExtra))
    }

    fun buildMotionCaptureAction(
        input: JsonObject,
        stepName: String,
        stepVersion: String,
        applicantId: ApplicantId,
        extra: JsonObject?,
    ): NavState.Active =
        runCatching {
            val settings = json.decodeFromJsonElement<MotionCaptureSettings>(input)
            // Takes the value of the first item whose id is encrypted_biometric_token. A null
            // extra, or no matching item, leaves the token null.
            val encryptedToken = extra
                ?.let { faceDetectionConfig ->
                    json
                        .decodeFromJsonElement<ConfigItemsResponse>(faceDetectionConfig)
                        .items
                        .find { it.id == "encrypted_biometric_token" }
                }
                ?.value
            val options = MotionCaptureVariantOptions(
                settings.maxAttempts,
                settings.timeout,
                encryptedBiometricToken = encryptedToken,
            )

            NavState.Active(CaptureStep.SubmitEvent(stepName, stepVersion, options, applicantId))
        }.getOrElse {
            NavState.Active(
                CaptureStep.SubmitEvent(stepName, stepVersion, MotionCaptureVariantOptions.DEFAULT, applicantId)
            )
        }
}
