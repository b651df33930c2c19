/*
 * Wraps the JSON "data" array as a list of QR payments, null when the key is missing.
 */
package com.garvanix.android.models.response

import com.garvanix.android.models.custom.QRPaymentData
import com.google.gson.annotations.SerializedName as b_2

data class QRPaymentListResponse(
    @b_2("data")
    val data: List<QRPaymentData>? = null
)
