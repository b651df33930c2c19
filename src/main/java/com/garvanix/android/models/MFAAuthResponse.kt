/*
 * Gson-mapped model for an MFA reply, with keys refno and new_biometric_token renamed; every field
 * may be null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

data class MFAAuthResponse(
    val data: GenericUserData? = null,
    @SerializedName("refno")
    val refNo: String? = null,
    val type: String? = null,
    val message: String? = null,
    @SerializedName("new_biometric_token")
    val newBiometricToken: String? = null
)
