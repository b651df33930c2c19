/*
 * Pairs document and live-photo ID lists, each defaulting to an empty list rather than null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Output(
    @b_2("document_id")
    val documentID: List<DocumentId> = arrayListOf(),
    @b_2("live_photo_id")
    val livePhotoID: List<LivePhotoId> = arrayListOf()
) : Serializable
