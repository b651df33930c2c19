/*
 * Pairs an upload's uuid with its nested data response for deserialization.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class MotionUploadMediaResponse(
    val uuid: String,
    val dataResponse: MotionUploadDataResponse
)
