/*
 * Holds Gson-parsed one-time-password details for starting a credit card unlock, and is
 * Serializable so it can be written with Java serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class InitializeCreditCardUnlockData(
    @b_2("otp_enabled") val otpEnabled: Boolean? = null,
    @b_2("otp_body") val otpBody: String? = null,
    @b_2("otp_recipient") val otpRecipient: String? = null,
    @b_2("otp_reference") val otpReference: String? = null,
    @b_2("otp_expiry") val otpExpiry: String? = null,
    @b_2("otp_expires_in") val otpExpiresIn: String? = null,
    val refno: String? = null,
    val type: String? = null,
) : Serializable
