/*
 * Holds one redemption list entry; every field is nullable and defaults to null, so any key
 * missing from the JSON stays null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedemptionListData(
    @SerializedName("early_redemption_fee") val earlyRedemptionFee: String? = null,
    val code: String? = null,
    @SerializedName("investor_profile_code") val fundId: String? = null,
    @SerializedName("aip_product_name") val fundName: String? = null,
    val id: Int? = null,
    @SerializedName("created_at") val transactionDate: String? = null,
    @SerializedName("uitf_settlement_account") val transactionType: String? = null
) : Serializable
