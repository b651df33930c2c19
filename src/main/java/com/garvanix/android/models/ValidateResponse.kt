/*
 * Envelope holding one ValidateRedemptionData under the top-level JSON key data.
 */
package com.garvanix.android.models

data class ValidateResponse(
    val data: ValidateRedemptionData
)
