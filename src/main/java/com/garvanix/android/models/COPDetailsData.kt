/*
 * Holds one fund holding record read from JSON by Gson. Each snake_case key maps to a property
 * through the aliased SerializedName annotation, and the object stays Java-serializable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any key absent from
 * the JSON stays null. Amounts, units and prices stay strings and are not parsed here. id and
 * disclaimer match JSON keys by their own names.
 */
data class COPDetailsData(
    @b_2("account_code") val accountCode: String? = null,
    @b_2("cop_no") val copNo: String? = null,
    @b_2("fund_id") val fundId: String? = null,
    @b_2("fund_name") val fundName: String? = null,
    @b_2("cif_no") val cifNo: String? = null,
    @b_2("current_navpu") val currentNavPu: String? = null,
    val id: Int? = null,
    @b_2("original_navpu") val originalNavPu: String? = null,
    @b_2("original_principal") val originalPrincipal: String? = null,
    @b_2("outstanding_amount") val outstandingAmount: String? = null,
    @b_2("outstanding_unit") val outstandingUnit: String? = null,
    @b_2("market_value") val marketValue: String? = null,
    @b_2("unrealized_gain_loss") val unrealizedGainLoss: String? = null,
    @b_2("transaction_date") val transactionDate: String? = null,
    @b_2("transaction_type") val transactionType: String? = null,
    @b_2("updated_at") val updatedAt: String? = null,
    @b_2("created_at") val createdAt: String? = null,
    @b_2("user_id") val userId: String? = null,
    val disclaimer:String?=null
): Serializable
