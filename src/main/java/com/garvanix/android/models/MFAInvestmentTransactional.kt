/*
 * Serializable investment MFA context that turns the raw type string into an MFA_TRANSACTION_TYPE.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFAInvestmentTransactional(
    val userData: ProductSummary = ProductSummary(),
    @b_2("refno")
    val refNo: String = "",
    val type: String = ""
) : Serializable {
    /**
     * The match is exact and case-sensitive, so "transaction", an empty string or any other value
     * yields UNKNOWN.
     */
    val transactionType: MFA_TRANSACTION_TYPE
        get() = when (type) {
            "TRANSACTION" -> MFA_TRANSACTION_TYPE.TRANSACTION
            "BIOMETRICS" -> MFA_TRANSACTION_TYPE.BIOMETRICS
            else -> MFA_TRANSACTION_TYPE.UNKNOWN
        }
}
