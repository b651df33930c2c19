/*
 * Serializable payload pairing a workflow run and task with free-form JSON configuration.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CaptureSDKStudio(
    val workflowRunId: String,
    val task: CaptureSDKStudioTask,
    val configuration: JsonObject
)
