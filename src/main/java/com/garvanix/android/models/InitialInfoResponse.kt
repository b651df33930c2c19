/*
 * Minimal Gson response with only a nullable reference number and status.
 */
package com.garvanix.android.models

data class InitialInfoResponse(
    val refno: String? = null,
    val status: String? = null
)
