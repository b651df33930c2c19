/*
 * Carries reference, status, token and expiry fields plus OAC and OTP validation flags, all
 * nullable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferenceInfo(
    val refno: String? = null,
    val status: String? = null,
    val accesstoken: String? = null,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    val expiry: String? = null,
    @SerializedName("OAC_validated") val OACValidated: Boolean? = null,
    @SerializedName("OTP_validated") val OTPValidated: Boolean? = null
) : Serializable
