package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Amounts stay strings, fundId defaults to 0, and s3Icon and s3Image default to empty, not null.
 */
data class FundData(
    @b_2("code") val code: String? = null,
    @b_2("fund_name") val fundName: String? = null,
    @b_2("total_market_value") val totalMarketValue: String? = null,
    @b_2("fund_id") val fundId: Int = 0,
    val currency: Currency? = null,
    @b_2("pending_value") val pendingValue: String? = null,
    val exist: String? = null,
    @b_2("s3_icon") var s3Icon: String = "",
    @b_2("s3_image") var s3Image: String = "",
    var isEmpty: Boolean = false,
) : Serializable {
    /** A real fund row, not the empty placeholder. */
    val isFundPresent: Boolean get() = !isEmpty

    /** The row carries an enrollment status (a market value or a pending one). */
    val isUitfEnrolled: Boolean get() = exist != null
}
