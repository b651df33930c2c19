/*
 * Wraps a list of ListIDData entries held under data.
 */
package com.garvanix.android.models

data class ListIDResponse(
    val data: List<ListIDData>
)
