/*
 * Carries a reference number and a status, each defaulting to null.
 */
package com.garvanix.android.models

data class MAAFileResponse(
    val refno: String? = null,
    val status: String? = null
)
