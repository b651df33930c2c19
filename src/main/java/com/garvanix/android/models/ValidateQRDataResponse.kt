/*
 * Envelope holding one ValidateQRData under the top-level JSON key data.
 */
package com.garvanix.android.models

data class ValidateQRDataResponse(
    val data: ValidateQRData
)
