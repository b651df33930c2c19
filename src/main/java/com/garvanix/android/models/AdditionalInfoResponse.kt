/*
 * Pairs a reference number with a status; both default to null.
 */
package com.garvanix.android.models

data class AdditionalInfoResponse(
    val refno: String? = null,
    val status: String? = null
)
