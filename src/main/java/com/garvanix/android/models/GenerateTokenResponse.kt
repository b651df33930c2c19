/*
 * Wraps the token details found under the JSON key data.
 */
package com.garvanix.android.models

data class GenerateTokenResponse(
    val data : GenerateTokenData
)
