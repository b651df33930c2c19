package com.garvanix.android.models

/**
 * Data model class holding the API response for a one-time PIN request.
 *
 */
data class MAADrataRoResponse(

    val refno: String? = null,
    val status: String? = null

)
