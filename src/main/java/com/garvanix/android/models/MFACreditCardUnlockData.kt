/*
 * Serializable unlock model whose type string, empty by default, is classified by transactionType
 * into the MFA enum.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFACreditCardUnlockData(
    @SerializedName("refno")
    val refNo: String? = null,
    val type: String = ""
) : Serializable {

    val transactionType: MFA_TRANSACTION_TYPE
        get() {
            // The match is exact and case-sensitive, so "transaction" or the empty default gives
            // UNKNOWN.
            return if (type == "TRANSACTION") {
                MFA_TRANSACTION_TYPE.TRANSACTION
            } else if (type == "BIOMETRICS") {
                MFA_TRANSACTION_TYPE.BIOMETRICS
            } else {
                MFA_TRANSACTION_TYPE.UNKNOWN
            }
        }
}
