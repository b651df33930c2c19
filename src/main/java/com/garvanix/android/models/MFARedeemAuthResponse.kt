/*
 * Gson-mapped redemption response. The JSON keys refno and new_biometric_token fill refNo and
 * newBiometricToken, and every field defaults to null when absent.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

data class MFARedeemAuthResponse(
    val data: RedemptionDetailsData? = null,
    @b_2("refno")
    val refNo: String? = null,
    val type: String? = null,
    val message: String? = null,
    @b_2("new_biometric_token")
    val newBiometricToken : String? = null
)
