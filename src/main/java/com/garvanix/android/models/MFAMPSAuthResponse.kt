/*
 * MPS counterpart of the investment auth reply, carrying MPSDetailsData; all fields are nullable
 * and default to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

data class MFAMPSAuthResponse(
    val data: MPSDetailsData? = null,
    @b_2("refno")
    val refNo: String? = null,
    val type: String? = null,
    val message: String? = null,
    @b_2("new_biometric_token")
    val newBiometricToken: String? = null
)
