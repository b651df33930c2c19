package com.garvanix.android.models

/**
 * Data model representing the response for submitting MAA application.
 *
 */
data class MAASubmitResponse(
    val data: MAASubmitData
)
