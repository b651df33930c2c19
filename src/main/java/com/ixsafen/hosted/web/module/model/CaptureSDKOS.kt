/*
 * Serializable operating-system info holding only a version, kept as a plain string rather than
 * parsed.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKOS(
	val version: String,
)
