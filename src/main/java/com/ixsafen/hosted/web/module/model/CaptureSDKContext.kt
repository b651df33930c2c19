package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

/**
 * What the hosted web SDK is told about the app hosting it.
 */
@Serializable
data class CaptureSDKContext(
    val os: CaptureSDKOS,
    val theme: CaptureSDKTheme? = null,
)
