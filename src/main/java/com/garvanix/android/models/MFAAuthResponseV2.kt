/*
 * Gson-mapped reply whose data is a ValidateBiller; it has no message field, and every field may
 * be null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

data class MFAAuthResponseV2(
    val data: ValidateBiller? = null,
    @SerializedName("refno")
    val refNo: String? = null,
    val type: String? = null,
    @SerializedName("new_biometric_token")
    val newBiometricToken: String? = null
)
