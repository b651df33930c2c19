/*
 * Holds a reference number, access token, validation flags, expiry and status read from JSON.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * expiry is Any? while expirationDate is a String; the OTP and OAC flags use uppercase JSON keys.
 */
data class MaoBoaReferenceInfo(
    val refno: String? = null,
    @b_2("OTP_validated")
    val oTPValidated: Boolean? = null,
    val accesstoken: String? = null,
    val expiry: Any? = null,
    @b_2("expiration_date")
    val expirationDate: String? = null,
    val status: String? = null,
    @b_2("OAC_validated")
    val oACValidated: Boolean? = null
): Serializable
