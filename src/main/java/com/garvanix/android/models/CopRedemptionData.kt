/*
 * Holds the details of one redemption tied to a cop_no, with every amount, navpu figure, unit
 * count and date kept as the raw string received and never parsed here. The b_2 annotations bind
 * the snake_case JSON keys to the camelCase properties, and any key missing from the input leaves
 * its property null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Java serialization of an instance also needs the Currency type to be serializable whenever
 * currency is non-null.
 */
data class CopRedemptionData(
    @b_2("cop_no")
    val copNo: String?=null,
    val currency: Currency?=null,
    val disclaimer: String?=null,
    @b_2("early_redemption_fee")
    val earlyRedemptionFee: String?=null,
    @b_2("fund_name")
    val fundName: String?=null,
    @b_2("gains_losses")
    val gainLosses: String?=null,
    @b_2("original_amount")
    val originalAmount: String?=null,
    @b_2("original_navpu")
    val originalNavpu: String?=null,
    @b_2("original_units")
    val originalUnits: String?=null,
    @b_2("outstanding_principal")
    val outstandingPrincipal: String?=null,
    @b_2("participation_date")
    val participationDate: String?=null,
    @b_2("principal_redeemed")
    val principalRedeemed: String?=null,
    @b_2("redemption_date")
    val redemptionDate: String?=null,
    @b_2("redemption_original_navpu")
    val redemptionOriginalNavpu: String?=null,
    @b_2("redemption_proceeds")
    val redemptionProceeds: String?=null,
    @b_2("redemption_type")
    val redemptionType: String?=null,
    @b_2("remaining_no_of_units")
    val remainingNoOfUnits: String?=null,
    @b_2("settlement_account")
    val settlementAccount: String?=null,
    @b_2("settlement_date")
    val settlementDate: String?=null,
    @b_2("units_redeemed")
    val unitsRedeemed: String?=null
):Serializable
