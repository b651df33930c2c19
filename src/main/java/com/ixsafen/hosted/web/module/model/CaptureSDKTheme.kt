/*
 * Named theme with a legacy string map; config decodes to null when omitted.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKTheme(
    val name: String,
    val legacyConfig: Map<String, String>,
    val config: WebSdkThemeConfig? = null
)
