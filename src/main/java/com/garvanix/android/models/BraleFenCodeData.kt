/*
 * Holds a verification-code payload read by Gson, where several fields accept either of two JSON
 * keys through alternate names. The raw codeType string is turned into a CODE_TYPE value each time
 * codeTypeKind is read, so the class keeps no separate kind field.
 */
package com.garvanix.android.models

import app.util.StringUtils

import com.google.gson.annotations.SerializedName

import strings.StringTable

import java.io.Serializable

data class BraleFenCodeData(
        @SerializedName(value = "onboarding_code", alternate = ["cop_no"])
        var onBoardingCode: String? = null,
        @SerializedName(value = "code_reference", alternate = ["otp_reference"])
        var codeReference: String? = null,

        @SerializedName(value = "code_expiry", alternate = ["otp_expiry"])
        var codeExpiry: String? = null,
        @SerializedName(value = "code_expires_in", alternate = ["otp_expires_in"])
        var codeExpires: String? = null,
        @SerializedName(value = "recipient", alternate = ["otp_recipient"])
        var recipient: String? = null,

        @SerializedName("existing_user")
        var existingUser: Boolean? = false,
        @SerializedName("existing_account_number")
        var existingAccountNumber: Boolean? = false,
        @SerializedName("mobile_number")
        var mobileNumber : String? = null,
        var email:String?=null,
        @SerializedName("for_confirmation")
        var forConfirmation: Boolean? = false,
        @SerializedName("primary_name")
        var primaryName: String? = null,

        @SerializedName("code_type")
        var codeType:String? = null,

        @SerializedName("otp_body")
        val otpBody: String? = null


): Serializable {
    /**
     * Recomputed on every access, so it follows later changes to the mutable codeType, and a value
     * matching neither table entry gives UNKNOWN.
     */
    val codeTypeKind: CODE_TYPE
        get() {
            // The incoming value is lowercased before matching, so differently cased input maps
            // the same way, while a null codeType stays null.
            val t=codeType?.let { StringUtils.toLowerCase(it) }
            // Branches are checked in order and the first equal table entry wins.
            return when (t) {
                StringTable.lookup(12270) -> CODE_TYPE.OAC
                StringTable.lookup(12271) -> CODE_TYPE.OTP
                else -> CODE_TYPE.UNKNOWN
            }
        }
}
