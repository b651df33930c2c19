package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Data model representing data for online activation code response.
 *
 */
data class MAABraleFenCodeData(
    @b_2("otp_enabled")
    val otpEnabled: Boolean? = null,

    @b_2("otp_body")
    val otpBody: String? = null,

    @b_2("otp_recipient")
    val otpRecipient: String? = null,

    @b_2("otp_reference")
    val otpReference: String? = null,

    @b_2("otp_expiry")
    val otpExpiry: String? = null,

    @b_2("otp_expires_in")
    val otpExpiresIn: String? = null,

    val refno: String? = null

) : Serializable
