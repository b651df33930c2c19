/*
 * Wraps a list of content entries under a data key.
 */
package com.garvanix.android.models

data class ScreenContentsResponse(

    val data: List<ScreenContentsData>
)
