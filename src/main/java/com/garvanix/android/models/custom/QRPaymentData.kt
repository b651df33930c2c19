/*
 * Gson-mapped QR payment record whose raw qr_type string is turned into a QRType by getQRType,
 * which compares it with two strings fetched from StringTable by numeric id.
 */
package com.garvanix.android.models.custom

import com.garvanix.android.models.BankData
import com.google.gson.annotations.SerializedName
import strings.StringTable

data class QRPaymentData(
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("bank")
    val bank: BankData? = null,
    @SerializedName("fundTransfer")
    val fundTransfer: FundTransferData? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("qr_detail")
    val qrDetail: String? = null,
    @SerializedName("qr_type")
    val qrType: String? = null
) {
    /**
     * Any other value, including null, yields UNKNOWN; matching is exact string equality, and the
     * first match wins.
     */
    fun getQRType(): QRType {
        return when (qrType) {
            StringTable.decrypt(12278) -> QRType.P2M
            StringTable.decrypt(12279) -> QRType.P2B
            else -> QRType.UNKNOWN
        }
    }
}
