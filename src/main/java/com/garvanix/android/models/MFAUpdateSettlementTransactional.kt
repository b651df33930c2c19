/*
 * Serializable MFA settlement payload whose non-null defaults spare callers null checks;
 * getTransactionType turns the type string into an enum value.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class MFAUpdateSettlementTransactional(
    val userData: EnrollmentAccountsData = EnrollmentAccountsData(),
    @b_2("refno")
    val refNo: String = "",
    val type: String = "",
    val message: String = ""
): Serializable {
    /**
     * The match is exact and case-sensitive, so "transaction" or an empty type yields UNKNOWN.
     */
    fun getTransactionType() : MFA_TRANSACTION_TYPE {
        if (type == "TRANSACTION"){
            return MFA_TRANSACTION_TYPE.TRANSACTION
        }else if (type == "BIOMETRICS"){
            return MFA_TRANSACTION_TYPE.BIOMETRICS
        }
        return MFA_TRANSACTION_TYPE.UNKNOWN
    }
}
