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
