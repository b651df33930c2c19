package app.workflow2

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** A hosted web step gets its input and extra in camelCase, with the run id in the extra. */
class WorkflowRequestFactoryTest {

    @Test
    fun hostedStepGetsCamelCaseKeysAndTheRunId() {
        val factory = WorkflowRequestFactory(IxsafenSupportedDocumentsRepository(emptyList()), IxsafenRemoteConfig(), Json)
        val input = JsonObject(mapOf("first_name" to JsonPrimitive("Ana")))
        val extra = JsonObject(mapOf("doc_side" to JsonPrimitive("front"), "workflow_run_id" to JsonPrimitive("old")))

        val step = factory.buildRunAction(input, extra, "poa", "2", "run-1").state as CaptureStep.HostedWebStep

        assertEquals("poa", step.stepName)
        assertEquals(JsonObject(mapOf("firstName" to JsonPrimitive("Ana"))), Json.parseToJsonElement(step.input))
        assertEquals(
            JsonObject(mapOf("docSide" to JsonPrimitive("front"), "workflowRunId" to JsonPrimitive("run-1"))),
            Json.parseToJsonElement(step.extra),
        )
    }
}
