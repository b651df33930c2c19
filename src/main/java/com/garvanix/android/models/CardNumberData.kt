/*
 * Holds one card's details, mapped from snake_case JSON keys, with a default for every field. It
 * turns the free-text status string into a CardStatus value.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardNumberData(
    @SerializedName("card_accounts_list")
    val cardAccountList: List<CardAccountData> = mutableListOf(),
    @SerializedName("card_number")
    val cardNumber: String = "",
    @SerializedName("card_status")
    val cardStatus: String = "",
    @SerializedName("product_code")
    val productCode: String = "",
    @SerializedName("product_name")
    val productName: String = "",
    @SerializedName("remarks")
    val remarks: String = "",
    @SerializedName("product_detail")
    var productDetail: ProductDetail = ProductDetail(),
    @SerializedName("is_locked")
    var isLocked: Boolean = false
) : Serializable {
    /**
     * Worked out again on each read rather than stored. The branches run in order and the first
     * matching initial wins.
     */
    val cardStatusEnum: CardStatus
        get() = when {
            // Only the first letter counts, in any case: "Active" gives ACTIVE. An empty or
            // unmatched status falls through to UNKNOWN.
            this.cardStatus.lowercase().startsWith("a", false) -> CardStatus.ACTIVE
            this.cardStatus.lowercase().startsWith("i", false) -> CardStatus.INACTIVE
            this.cardStatus.lowercase().startsWith("c", false) -> CardStatus.CLOSED
            else -> CardStatus.UNKNOWN
        }
}
