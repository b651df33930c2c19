/*
 * Wraps the JSON "data" object of a QR payment detail reply, null when the key is absent.
 */
package com.garvanix.android.models.response

import com.garvanix.android.models.custom.QRPaymentDetailData
import com.google.gson.annotations.SerializedName as b_2

data class QRPaymentDetailResponse(
    @b_2("data")
    val data: QRPaymentDetailData? = null
)
