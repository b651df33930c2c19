/*
 * Holds the insertion time of an uploaded motion record, read through a custom date serializer.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

import kotlinx.serialization.Serializable
import app.serialization.DateSerializer
import java.util.Date

@Serializable
internal class MotionUploadDataResponse(
    @Serializable(with = DateSerializer::class) val insertedAt: Date
)
