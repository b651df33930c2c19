/*
 * Serializable MPS MFA context whose defaults allow building an instance with no arguments.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFAMPSTransactional(
    val userData: MPSDetailsData = MPSDetailsData(),
    @b_2("refno")
    val refNo: String = "",
    val type: String = ""
) : Serializable  {
    /**
     * Only the exact strings "TRANSACTION" and "BIOMETRICS" map to their types; everything else
     * becomes UNKNOWN.
     */
    val transactionType: MFA_TRANSACTION_TYPE
        get() = when (type) {
            "TRANSACTION" -> MFA_TRANSACTION_TYPE.TRANSACTION
            "BIOMETRICS" -> MFA_TRANSACTION_TYPE.BIOMETRICS
            else -> MFA_TRANSACTION_TYPE.UNKNOWN
        }
}
