/*
 * Serializable client settings holding a token and a nullable map of boolean feature flags.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKClientConfiguration(
    val token: String,
    val featureFlags: Map<String, Boolean>?
)
