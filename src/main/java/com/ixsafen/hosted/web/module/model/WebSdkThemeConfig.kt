package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

/**
 * Theme values for the hosted web SDK, by name (colours, fonts, radii).
 */
@Serializable
data class WebSdkThemeConfig(
    val values: Map<String, String> = emptyMap(),
)
