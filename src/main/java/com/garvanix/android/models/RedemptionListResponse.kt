/*
 * Wraps one RedemptionData value in the data property.
 */
package com.garvanix.android.models

data class RedemptionListResponse(
    val data: RedemptionData
)
