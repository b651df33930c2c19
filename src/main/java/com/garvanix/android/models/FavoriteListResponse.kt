/*
 * Wraps the list of favorite entries under the single key data.
 */
package com.garvanix.android.models

data class FavoriteListResponse(
        val data: List<FavoriteData>)
