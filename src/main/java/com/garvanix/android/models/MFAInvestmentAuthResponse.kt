/*
 * Gson reply model for an investment MFA step; every field is nullable and defaults to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Snake-case keys refno and new_biometric_token are mapped onto camelCase properties.
 */
data class MFAInvestmentAuthResponse(
    val data: ProductSummary? = null,
    @b_2("refno")
    val refNo: String? = null,
    val type: String? = null,
    val message: String? = null,
    @b_2("new_biometric_token")
    val newBiometricToken: String? = null
)
