/*
 * Serializable pair of identifiers naming a task and its definition.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKStudioTask(
    val taskDefinitionId: String,
    val taskId: String
)
