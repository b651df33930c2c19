/*
 * Wraps one required string read from the JSON key data.
 */
package com.garvanix.android.models

data class GenerateQRDataResponse(
    val data: String
)
