/*
 * Turns the HTTP response for a workflow task into the navigation state for the next capture step.
 * The run status in the body picks the outcome: a missing body or status, ERROR, IN_PROGRESS and
 * ABANDON become failure steps. A completed run is dispatched on its task type either to a capture
 * step or to a builder on the WorkflowRequestFactory held in the WorkflowContext. Task data and
 * options are JSON objects decoded with that factory's Json instance, and most decoding branches
 * turn a decode exception into an error step or a default step. Remote config flags on the factory
 * choose between motion capture, web module runs and the native steps.
 */
package app.workflow2

import app.capture.flow.NavState
import app.functions.ThrowingFunction
import biometric.BiometricTokenStorageTaskInput
import biometric.DocumentConfig
import biometric.DocumentFlags
import biometric.FeatureFlag
import biometric.SubmitPayload
import biometric.TaskResponse
import biometric.WorkflowRunStatus
import biometric.TokenItem
import biometric.Translations
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocType
import com.ixsafen.workflow.IxsafenWorkflow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import retrofit2.Response as HttpResponse

/**
 * Holds no state besides the context, so each apply call maps one response on its own.
 */
class WorkflowResultMapper(val context: WorkflowContext) :
    ThrowingFunction<HttpResponse<TaskResponse>, NavState> {

    override fun apply(response: HttpResponse<TaskResponse>): NavState {
        // Read once and reused by the task branches below; workflowRunId is passed only to run
        // actions and applicantId only to motion capture.
        val actionHandler = context.actionHandler
        val workflowRunId = context.workflowConfig.workflowRunId
        val applicantId = context.applicantId
        return when (response.body()?.status) {
            // A response with no body and a body whose status is null both land here together with
            // ERROR, giving a failure that carries WorkflowUnknownException and the value 3.
            null, WorkflowRunStatus.ERROR ->
                NavState.Active(
                    CaptureStep.Failure(
                        IxsafenWorkflow.WorkflowException.WorkflowUnknownException(lib5.StringTable.get(6849)),
                        3,
                    )
                )

            // A run still reported as IN_PROGRESS becomes a failure with
            // WorkflowAbandonedException, using the same value 3 as the error case.
            WorkflowRunStatus.IN_PROGRESS ->
                NavState.Active(
                    CaptureStep.Failure(
                        IxsafenWorkflow.WorkflowException.WorkflowAbandonedException(lib5.StringTable.get(6848)),
                        3,
                    )
                )

            // Unlike the two cases above, ABANDON gives a failure with no exception attached and
            // the value 7.
            WorkflowRunStatus.ABANDON ->
                NavState.Active(CaptureStep.Failure(null, 7))

            // A COMPLETED response without a task falls through to NavState.Idle (no step to show).
            WorkflowRunStatus.COMPLETED -> response.body()?.task?.let { task: SubmitPayload ->
                val taskId = task.label
                // The task's description, not its label, selects the branch below; the label is
                // passed on as the step's task id.
                val taskType = task.description
                // extras is passed as data to every decoder and builder, while options reaches
                // only the token, motion capture and run branches.
                val data = task.extras
                val options = task.options
                val remoteConfig = actionHandler.remoteConfig
                val json = actionHandler.json

                when (taskType) {
                    // Two task types share this branch. The DocumentConfig decode, the repository
                    // lookup and the grouping all run inside runCatching and mapCatching, so any
                    // exception from them becomes the ErrorStep in getOrElse.
                    lib5.StringTable.get(6847), lib5.StringTable.get(6843) -> runCatching {
                        json.decodeFromJsonElement<DocumentConfig>(data)
                    }.mapCatching { config: DocumentConfig ->
                        val countriesByAlpha3 = actionHandler.documentsRepository.findAllSupportedCountries()
                            .associateBy { it.alpha3 }
                        // documents grouped by their supported country, unknown countries dropped
                        @Suppress("UNCHECKED_CAST")
                        val documentTypes = config.entries
                            .groupBy { it.value }
                            .mapKeys { countriesByAlpha3[it.key] }
                            .mapValues { entry ->
                                entry.value.map { document ->
                                    when (document.docType) {
                                        // Each DocType maps one to one onto a capture
                                        // DocumentType, and list order is kept within a country.
                                        // For example, three entries where two share a supported
                                        // alpha3 value and one has a value the repository does not
                                        // list give one country key with two types, because the
                                        // unsupported group maps to a null key and is filtered
                                        // out.
                                        DocType.PASSPORT -> DocumentType.PASSPORT
                                        DocType.DRIVING_LICENSE -> DocumentType.DRIVING_LICENCE
                                        DocType.NATIONAL_ID_CARD -> DocumentType.NATIONAL_IDENTITY_CARD
                                        DocType.VISA -> DocumentType.VISA
                                        DocType.WORK_PERMIT -> DocumentType.WORK_PERMIT
                                        DocType.RESIDENCE_PERMIT -> DocumentType.RESIDENCE_PERMIT
                                        DocType.UNKNOWN -> DocumentType.UNKNOWN
                                    }
                                }
                            }
                            .filterKeys { it != null } as Map<CountryCode, List<DocumentType>>
                        // A config without mode falls back to OPTIONAL, so NFC stays enabled
                        // but is not required.
                        val nfcOptions = when (config.mode ?: DocumentConfig.RequirementLevel.OPTIONAL) {
                            DocumentConfig.RequirementLevel.OFF -> NFCOptions.Disabled
                            DocumentConfig.RequirementLevel.OPTIONAL -> NFCOptions.Enabled.Optional
                            DocumentConfig.RequirementLevel.ONLY -> NFCOptions.Enabled.Required
                        }
                        NavState.Active(
                            CaptureStep.DocumentCaptureEvent(taskId, taskType, nfcOptions, documentTypes)
                        )
                    }.getOrElse {
                        // The caught exception is carried in the ErrorStep together with the task
                        // type.
                        NavState.Active(CaptureStep.ErrorStep(taskType, it))
                    }

                    lib5.StringTable.get(6844) -> {
                        // Null options give an empty list and so a null token value. Otherwise
                        // options is decoded as BiometricTokenStorageTaskInput, and the first item
                        // whose key equals the table entry supplies the value, which is null when
                        // no key matches.
                        val tokenItems: List<TokenItem> =
                            options?.let { options: JsonObject ->
                                json.decodeFromJsonElement<BiometricTokenStorageTaskInput>(
                                    options,
                                ).tokenItems
                            } ?: emptyList()
                        NavState.Active(
                            CaptureStep.StoreTokenRequest(
                                taskId,
                                taskType,
                                tokenItems.firstOrNull { it.key == lib5.StringTable.get(6845) }?.value,
                            )
                        )
                    }

                    // If the data cannot be decoded as Translations, the failure becomes an
                    // ErrorStep, as in the document configuration branch.
                    lib5.StringTable.get(6836) -> runCatching {
                        json.decodeFromJsonElement<Translations>(data)
                    }.map { translations: Translations ->
                        val reason = when (translations.title) {
                            // The title is compared with five fixed strings in turn, and any other
                            // title gives Reason.DEFAULT.
                            lib5.StringTable.get(6841) -> CaptureStep.DocumentError.Reason.EXPIRED_DOCUMENT
                            lib5.StringTable.get(6840) -> CaptureStep.DocumentError.Reason.CUSTOM
                            lib5.StringTable.get(6839) -> CaptureStep.DocumentError.Reason.GENERIC_SELFIE
                            lib5.StringTable.get(6838) -> CaptureStep.DocumentError.Reason.UNACCEPTED_DOCUMENT
                            lib5.StringTable.get(6837) -> CaptureStep.DocumentError.Reason.GENERIC_DOCUMENT
                            else -> CaptureStep.DocumentError.Reason.DEFAULT
                        }
                        // A hint is built only when the entry under one fixed key exists and its
                        // text, detail and hint are all non-empty, so a single empty field makes
                        // hintDetail null.
                        val hintDetail = translations.entries?.get(lib5.StringTable.get(6842))
                            ?.takeIf { it.text.isNotEmpty() && it.detail.isNotEmpty() && it.hint.isNotEmpty() }
                            ?.let { CaptureStep.DocumentError.Hint(it.text, it.detail, it.hint) }
                        NavState.Active(CaptureStep.DocumentError(taskId, taskType, reason, hintDetail))
                    }.getOrElse {
                        NavState.Active(CaptureStep.ErrorStep(taskType, it))
                    }

                    lib5.StringTable.get(6835) -> {
                        // Passes the task's options through unchanged, unlike the selfie and
                        // document branches below, which pass null.
                        actionHandler.buildMotionCaptureAction(data, taskId, taskType, applicantId, options)
                    }

                    lib5.StringTable.get(6834) -> {
                        // This step needs no decoded data and carries only the task id and type.
                        NavState.Active(CaptureStep.RetrieveTokenRequest(taskId, taskType))
                    }

                    lib5.StringTable.get(6833) -> {
                        // With the motion experiment on, this task type goes to motion capture
                        // instead, and its options are not forwarded.
                        if (remoteConfig.motionExperiment.isEnabled) {
                            actionHandler.buildMotionCaptureAction(data, taskId, taskType, applicantId, null)
                        } else {
                            runCatching {
                                json.decodeFromJsonElement<FeatureFlag>(data)
                            }.mapCatching { flag ->
                                NavState.Active(CaptureStep.SelfieStep(taskId, taskType, flag.enabled))
                            }.getOrElse {
                                // If the data cannot be decoded as FeatureFlag, the selfie step is
                                // still produced with its flag set to true.
                                NavState.Active(CaptureStep.SelfieStep(taskId, taskType, true))
                            }
                        }
                    }

                    lib5.StringTable.get(6832) -> {
                        // The same experiment switch as in the selfie branch sends this task type
                        // to motion capture.
                        if (remoteConfig.motionExperiment.isEnabled) {
                            actionHandler.buildMotionCaptureAction(data, taskId, taskType, applicantId, null)
                        } else {
                            runCatching {
                                json.decodeFromJsonElement<DocumentFlags>(data)
                            }.mapCatching { flags ->
                                NavState.Active(
                                    CaptureStep.DocumentStep(
                                        taskId, taskType, flags.enabled, flags.legacy
                                    )
                                )
                            }.getOrElse {
                                // On a decode failure, both the enabled and the legacy flags
                                // default to true.
                                NavState.Active(CaptureStep.DocumentStep(taskId, taskType, true, true))
                            }
                        }
                    }

                    lib5.StringTable.get(6831) -> {
                        // The web module flag chooses between a generic run action and a native
                        // StartEvent that holds only the id and type.
                        if (remoteConfig.enableWebModuleBasedPoa) {
                            actionHandler.buildRunAction(data, options, taskId, taskType, workflowRunId)
                        } else {
                            NavState.Active(CaptureStep.StartEvent(taskId, taskType))
                        }
                    }

                    lib5.StringTable.get(6822) -> {
                        // Adds a nested object of three fixed string pairs under one key; Map plus
                        // replaces any value data already held under that key, so the nested
                        // object always takes its place.
                        val modifiedData = JsonObject(data + (lib5.StringTable.get(6829) to JsonObject(
                            mapOf(
                                lib5.StringTable.get(6824) to JsonPrimitive(lib5.StringTable.get(6823)),
                                lib5.StringTable.get(6826) to JsonPrimitive(lib5.StringTable.get(6825)),
                                lib5.StringTable.get(6828) to JsonPrimitive(lib5.StringTable.get(6827)),
                            )
                        )))

                        // Null options become empty, then gain the task id under a fixed key. For
                        // example, null options give an object with that single entry, while other
                        // existing entries are kept.
                        val modifiedOptions = JsonObject(
                            (options ?: emptyMap()) + (lib5.StringTable.get(6830) to JsonPrimitive(taskId))
                        )

                        actionHandler.buildRunAction(
                            modifiedData,
                            modifiedOptions,
                            taskId,
                            taskType,
                            workflowRunId,
                        )
                    }

                    lib5.StringTable.get(6821) -> {
                        // Another task type that goes straight to motion capture with its options,
                        // as in the earlier motion branch.
                        actionHandler.buildMotionCaptureAction(data, taskId, taskType, applicantId, options)
                    }

                    else -> {
                        // Any task type not matched above falls back to a generic run action with
                        // data and options as received.
                        actionHandler.buildRunAction(data, options, taskId, taskType, workflowRunId)
                    }
                }
            } ?: NavState.Idle
        }
    }
}
