package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * UITF Details Response Model
 */
data class UITFDetailsData(
    @b_2("total_outstanding_balance")
    val totalOutstandingBalance:String? = null,

    @b_2("total_cop_count")
    val totalCOPCount: Int? = null,

    @b_2("total_market_value")
    val totalMarketValue: String? = null,

    @b_2("cop_list")
    val copList: MutableList<COPData>? = mutableListOf(),
    val disclaimer: String? = null,

    @b_2("updated_at")
    val updatedAt: String? = null,

    val currency: Currency? = null,

    @b_2("gray_out")
    val isGrayedOut: Boolean? = false
) : Serializable {

}
