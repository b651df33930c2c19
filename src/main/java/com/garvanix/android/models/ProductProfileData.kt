/*
 * Holds one investment product's profile as Gson maps it from snake_case JSON keys, and implements
 * Serializable so the whole object can go through Java serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson builds
 * the object with it, and any key missing from the JSON keeps its default: null for the text and
 * number fields, false for the two flags. The amounts and fees are kept as strings exactly as
 * received.
 */
data class ProductProfileData(
    val benchmark: String? = null,
    @SerializedName("early_redemption_fee") val earlyRedemptionFee: String? = null,
    @SerializedName("fund_name") val fundName: String? = null,
    @SerializedName("holding_period") val holdingPeriod: String? = null,
    @SerializedName("investment_horizon") val investmentHorizon: String? = null,
    @SerializedName("investment_outlets") val investmentOutlets: String? = null,
    @SerializedName("min_maintaining_balance") val minMaintainingBalance: String? = null,
    @SerializedName("release_of_proceeds") val release_of_proceeds: String? = null,
    @SerializedName("risk_profile") val riskProfile: String? = null,
    @SerializedName("trust_fee") val trustFee: String? = null,
    val valuation: String? = null,
    @SerializedName("account_id") val accountId: String? = null,
    @SerializedName("fund_classification") val fundClassification: String? = null,
    val id: Int? = null,
    @SerializedName("min_investment") val minInvestment: String? = null,
    @SerializedName("risk_classification") val riskClassification: String? = null,
    val currency: String? = null,
    @SerializedName("is_srds") val isSRDS: Boolean = false,
    @SerializedName("is_waiver") val isWaiver: Boolean = false,
    @SerializedName("disclaimer_content") val disclaimerContent: String? = null,
    @SerializedName("disclaimer_success") val disclaimerSuccess: String? = null
) : Serializable
