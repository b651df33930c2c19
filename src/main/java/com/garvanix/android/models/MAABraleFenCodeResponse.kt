package com.garvanix.android.models

/**
 * Data model representing the response for online activation code.
 *
 */
data class MAABraleFenCodeResponse(
    val data : MAABraleFenCodeData,
    val messages : String? = null
)
