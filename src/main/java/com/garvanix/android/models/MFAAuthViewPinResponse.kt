/*
 * Gson-mapped reply carrying ViewPinData; unlike MFAAuthViewPin it is not Serializable and adds a
 * biometric token.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

data class MFAAuthViewPinResponse(
    val data: ViewPinData? = null,
    @SerializedName("refno")
    val refNo: String? = null,
    val type: String? = null,
    @SerializedName("new_biometric_token")
    val newBiometricToken: String? = null
)
