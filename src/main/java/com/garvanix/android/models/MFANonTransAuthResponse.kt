/*
 * MFA reply with no payload or reference number: only type, message and a replacement biometric
 * token.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

data class MFANonTransAuthResponse(
    val type: String? = null,
    val message: String? = null,
    @b_2("new_biometric_token")
    val newBiometricToken: String? = null
)
