/*
 * Wraps redemption details in a single required data field of a response.
 */
package com.garvanix.android.models

data class RedeemDetailsResponse(
    val data: RedemptionDetailsData
)
