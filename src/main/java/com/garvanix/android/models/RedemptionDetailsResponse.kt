/*
 * Wraps a single CopRedemptionData value in the data property.
 */
package com.garvanix.android.models

data class RedemptionDetailsResponse (
    val data: CopRedemptionData
)
