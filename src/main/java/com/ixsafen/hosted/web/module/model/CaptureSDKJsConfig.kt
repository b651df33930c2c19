/*
 * Serializable pairing of a bootstrap configuration with a context; neither may be null.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKJsConfig(
	val bootstrap: CaptureSDKBootstrapConfig,
	val context: CaptureSDKContext
)
