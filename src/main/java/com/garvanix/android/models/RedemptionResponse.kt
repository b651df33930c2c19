/*
 * Wraps a list of COPData entries in the data property.
 */
package com.garvanix.android.models

data class RedemptionResponse(
    val data: List<COPData>
)
