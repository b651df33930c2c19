package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import strings.StringTable

import textutil.StringJoiner

import java.io.Serializable

data class ValidateRedemptionData(
    @b_2("settlement_account")
    val settlementAccount:String? = null,
    @b_2("uitf_client_enrollment_id")
    val clientId:String? = null,
    @b_2("redemption_type")
    val redemptionType:String? = null

): Serializable {
    /**
     * Replaces the generated toString. StringBuilder appends a null settlementAccount as the text
     * "null".
     */
    override fun toString(): String {
        return StringJoiner.join(StringBuilder(StringTable.get(6297)).append(settlementAccount).append(StringTable.get(6298)), clientId, ')')
    }
}

/**
 * One holder of the account a redemption is for, as RedemptionFragment2 reads the holders list
 * (InvestmentViewModel.holdersEvent): the holder whose birthDate matches the signed-in user's is
 * kept in AccountPrefs. Plain Gson model; the JSON keys are the property names.
 */
data class AccountHolderData(
    val birthDate: String = "",
    val middleName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val countryCode: String = "",
    val email: String = "",
    val prefContNumTypeDesc: String = ""
) : Serializable
