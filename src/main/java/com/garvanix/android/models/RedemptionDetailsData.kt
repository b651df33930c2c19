package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One certificate of participation as the redemption screens show it; amounts, units and NAVPU
 * come as numeric text.
 */
data class RedemptionDetailsData(
    @SerializedName("account_id")
    val accountId: Int? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("cop_no")
    val copNo: String? = null,
    @SerializedName("fund_name")
    val fundName: String? = null,
    @SerializedName("product_description")
    val productDescription: String? = null,
    @SerializedName("product_currency")
    val productCurrency: String? = null,
    @SerializedName("display_settlement_account")
    val displaySettlementAccount: String? = null,
    @SerializedName("outstanding_principal")
    val outstandingPrincipal: String? = null,
    @SerializedName("outstanding_unit")
    val outstandingUnit: String? = null,
    @SerializedName("principal_redemption")
    val principalRedemption: String? = null,
    @SerializedName("market_value")
    val marketValue: String? = null,
    @SerializedName("unrealized_gain_loss")
    val unrealizedGainLoss: String? = null,
    @SerializedName("navpu_on_date_participation")
    val navpuOnDateParticipation: String? = null,
    @SerializedName("current_navpu")
    val currenttNavpu: String? = null,
    @SerializedName("participation_date")
    val participationDate: String? = null,
    @SerializedName("settlement_date")
    val settlementDate: String? = null,
    @SerializedName("transaction_date")
    var transactionDate: String? = null,
    @SerializedName("min_holding_period")
    val minHoldingPeriod: String? = null,
    val refno: String? = null,
    @SerializedName("disclaimer_content")
    val disclaimerContent: String? = null,
    @SerializedName("disclaimer_success")
    val disclaimerSuccess: String? = null,
    @SerializedName("maintaining_balance")
    val maintainingBalance: String? = null,
    @SerializedName("redemption_amount")
    val redemptionAmount: String? = null,
    @SerializedName("amount_requested")
    val amountRequested: String = "",
    @SerializedName("redemption_amount_php")
    val redemptionAmountPhp: String = "",
    @SerializedName("inflow")
    val inflow: InflowData = InflowData()
) : Serializable
