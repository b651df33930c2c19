/*
 * Holds one product's eligibility rules and display text as read from JSON, with nullable fields
 * so absent keys can arrive as null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ProductTypeData(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val features: List<Features>? = ArrayList(),
    @b_2("min_age_req") val minAgeReq: Int? = null,
    @b_2("is_ntb_allowed") val isNTBAllowed: Boolean? = null,
    @b_2("is_etb_allowed") val isEtbAllowed: Boolean? = null,
    @b_2("is_mao_allowed") val isMaoAllowed: Boolean? = null,
    @b_2("product_type") val productType: String,
    // The label/value rows the confirm step shows for one product (AccountConfirmFragment).
    @b_2("description_label") val descriptionLabel: String? = null,
    @b_2("age_label") val ageLabel: String? = null,
    val age: String? = null,
    @b_2("credit_score_label") val creditScoreLabel: String? = null,
    @b_2("credit_score") val creditScore: String? = null,
    @b_2("minimum_balance_label") val minimumBalanceLabel: String? = null,
    @b_2("minimum_balance") val minimumBalance: String? = null,
    @b_2("minimum_deposit_label") val minimumDepositLabel: String? = null,
    @b_2("minimum_deposit") val minimumDeposit: String? = null,
) : Serializable
