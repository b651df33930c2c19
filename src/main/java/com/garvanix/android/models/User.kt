/*
 * Models a user or authentication payload read from JSON through Gson, where each SerializedName
 * maps a JSON key to a property and recipient also accepts the key otp_recipient. The methods turn
 * the free-text access status and code type into enum values, and copy the OTP or code fields into
 * two smaller data types, replacing most nulls with empty strings.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import app.util.StringUtils as StringHelper
import java.io.Serializable

/**
 * Every constructor parameter is nullable or has a default, so a User can be built with no
 * arguments.
 */
data class User(
    var token: String? = null,
    @SerializedName("last_login_human") var lastLogin: String? = null,
    var type: String? = null,
    var message: String? = null,
    @SerializedName("generated_biometric_token") var generatedBiometricToken: String? = null,
    var greetings: String? = null,
    @SerializedName("user_inactivity_session") var userInactivitySession: UserInactivitySession = UserInactivitySession(),
    @SerializedName("access_status") var accessStatus: String? = null,
    @SerializedName("code_reference") var codeReference: String? = null,
    @SerializedName("code_expiry") var codeExpiry: String? = null,
    @SerializedName("code_expires_in") var codeExpires: String? = null,
    @SerializedName("recipient", alternate = ["otp_recipient"]) var recipient: String? = null,
    var challenge: Challenge? = null,
    @SerializedName("login_token") var loginToken: String? = null,
    @SerializedName("has_new_tc_version") var tnc: ConsentCollection = ConsentCollection(),
    @SerializedName("is_tc_version_outdated") var isTNCOutdated: Boolean = false,
    @SerializedName("new_token") var newBiometricToken: String? = null,

    @SerializedName("otp_body") var otpBody: String? = null,
    @SerializedName("otp_enabled") var otpEnabled: Boolean? = null,
    @SerializedName("otp_expires_in") var otpExpiresIn: String? = null,
    @SerializedName("otp_reference") var otpReference: String? = null,
    @SerializedName("refno") var refno: String? = null,

    @SerializedName("TransactionId") var transactionId: String? = null,
    @SerializedName("code_type") var codeType: String? = null,
    @SerializedName("device") var device: DeviceData? = null
) : Serializable {
    // A null status or any unmatched value yields UNKNOWN, so callers never receive null.
    fun getAccessStatusValue(): ACCESS_STATUS {
        // the raw value is normalized before it is matched against the known states
        return when (accessStatus?.let { StringHelper.lowercase(it) }) {
            "active" -> ACCESS_STATUS.ACTIVE
            "locked" -> ACCESS_STATUS.LOCKED
            "reset" -> ACCESS_STATUS.RESET
            else -> ACCESS_STATUS.UNKNOWN
        }
    }

    // TOKEN is the fallback, so a null or unrecognized code_type such as "sms" is treated as
    // TOKEN.
    fun getCodeTypeValue(): CODE_TYPE {
        return when (codeType?.let { StringHelper.lowercase(it) }) {
            "otp" -> CODE_TYPE.OTP
            "oac" -> CODE_TYPE.OAC
            else -> CODE_TYPE.TOKEN
        }
    }

    // A missing token becomes an empty string.
    fun getBiometricToken(): String {
        return token ?: ""
    }

    // Reads the same token field as getBiometricToken, so both always return the same value.
    fun getShareAccountToken(): String {
        return token ?: ""
    }

    // Null OTP fields become empty strings and a null otpEnabled becomes false, but recipient is
    // passed through as it is and may stay null.
    fun toGenericUserData(): GenericUserData {
        return GenericUserData(
            otpBody = otpBody ?: "",
            otpEnabled = otpEnabled ?: false,
            otpExpiry = otpExpiresIn ?: "",
            otpReference = otpReference ?: "",
            recipient = recipient,
            referenceNo = refno ?: "",
        )
    }

    // codeType is copied as the raw string, not as the value from getCodeTypeValue, while a null
    // recipient becomes an empty string.
    fun toBraleFenData(): BraleFenCodeData {
        return BraleFenCodeData(
            codeReference = codeReference ?: "",
            codeExpiry = codeExpiry ?: "",
            codeExpires = codeExpires ?: "",
            recipient = recipient ?: "",
            codeType = codeType,
        )
    }
}
