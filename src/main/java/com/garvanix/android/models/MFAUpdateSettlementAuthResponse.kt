/*
 * Holds a parsed MFA settlement-update response; every field is nullable and defaults to null when
 * its key is absent.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

data class MFAUpdateSettlementAuthResponse(
    val data: EnrollmentAccountsData? = null,
    @b_2("refno")
    val refNo: String? = null,
    val type: String? = null,
    val message: String? = null,
    @b_2("new_biometric_token")
    val newBiometricToken: String? = null

)
