/*
 * Wraps the required GenerateRefNoData object read from the JSON key data.
 */
package com.garvanix.android.models

data class GenerateRefNoResponse(
    val data: GenerateRefNoData
)
