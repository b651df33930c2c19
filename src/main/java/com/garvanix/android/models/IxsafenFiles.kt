/*
 * Carries three nullable document identifiers read from snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import strings.StringTable

import java.io.Serializable

/**
 * The custom toString joins labels from the string table with each id, prints a null id as the
 * text null, and ends with a closing parenthesis.
 */
data class IxsafenFiles(
        @SerializedName("document_front_id")
        val documentFrontId: String? = null,
        @SerializedName("document_back_id")
        val documentBackId: String? = null,
        @SerializedName("live_photo_id")
        val livePhotoId: String? = null
): Serializable {
    // Labels are read from the string table
    override fun toString(): String =
            StringTable.lookup(15836) + documentFrontId + StringTable.lookup(15837) + documentBackId +
                    StringTable.lookup(15838) + livePhotoId + ')'
}
