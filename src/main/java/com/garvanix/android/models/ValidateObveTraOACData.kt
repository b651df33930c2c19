/*
 * Holds OTP settings and details, with keys bound through the b_2 alias. Every property has a
 * default, so Kotlin emits a no-arg constructor and absent JSON keys keep false or the
 * StringTable.get(30379) text.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import StringLookup.StringTable
import java.io.Serializable

data class ValidateObveTraOACData(
    @b_2("otp_enabled") val otpEnabled: Boolean? = false,
    @b_2("otp_body") val otpBody: String? = StringTable.get(30379),
    @b_2("otp_recipient") val otpRecipient: String? = StringTable.get(30379),
    @b_2("otp_reference") val otpReference: String? = StringTable.get(30379),
    @b_2("otp_expiry") val otpExpiry: String? = StringTable.get(30379),
    @b_2("otp_expires_in") val otpExpiresIn: String? = StringTable.get(30379),
) : Serializable
