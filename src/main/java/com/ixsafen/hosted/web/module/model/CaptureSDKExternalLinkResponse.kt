/*
 * Serializable external link: a URL, a nullable target of browser or overlay, and a nullable
 * fullscreen flag.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKExternalLinkResponse(
	val url: String,
	val target: LinkTarget?,
	val fullscreen: Boolean?,
) {
	@Serializable
	enum class LinkTarget(val value: String) {
		BROWSER("browser"),
		OVERLAY("overlay"),
	}
}
