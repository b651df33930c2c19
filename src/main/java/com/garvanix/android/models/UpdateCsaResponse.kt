/*
 * Envelope whose data key, matched by property name, holds the CSA details.
 */
package com.garvanix.android.models

data class UpdateCsaResponse(
    val data: UpdateCsaDetailsData
)
