/*
 * Response model carrying a single nullable token.
 */
package com.garvanix.android.models

data class CheckDeviceResponse(
    val token: String?
)
