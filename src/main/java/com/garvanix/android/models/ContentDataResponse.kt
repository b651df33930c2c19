/*
 * Holds a response body whose single data field carries ObveTraContentData.
 */
package com.garvanix.android.models

data class ContentDataResponse(
    val data: ObveTraContentData
)
