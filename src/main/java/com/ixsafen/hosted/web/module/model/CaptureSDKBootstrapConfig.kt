/*
 * Serializable bootstrap payload nesting required client configuration with optional studio and
 * classic sections.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The configuration field stays an untyped JsonObject, so its keys are not checked by this class.
 */
@Serializable
data class CaptureSDKBootstrapConfig(
    val clientConfiguration: CaptureSDKClientConfiguration,
    val studio: CaptureSDKStudio? = null,
    val classic: CaptureSDKClassic? = null,
    val configuration: JsonObject
)
