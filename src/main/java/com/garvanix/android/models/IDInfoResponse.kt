/*
 * Two nullable strings read from JSON keys that match the property names.
 */
package com.garvanix.android.models

data class IDInfoResponse(
    val refno: String? = null,
    val status: String? = null
)
