/*
 * Envelope whose data key, matched by property name, holds the reference number.
 */
package com.garvanix.android.models

data class UpdateCsaRequestResponse(
    val data: UpdateCsaRequestData
)
