/*
 * Serializable model carrying an optional ValidateBiller, reference number and type, each null
 * when absent.
 */
package com.garvanix.android.models

import StringLookup.StringTable

import java.io.Serializable

data class MFATransactionalV2(val validateBiller: ValidateBiller? = null,
                              val refNo: String? = null,
                              val type: String? = null): Serializable {

    fun getTransactionType(): MFA_TRANSACTION_TYPE {
        // Type is compared with == against StringTable lookups, so a null type falls through both
        // checks to UNKNOWN.
        if (type == StringTable.a(30938)) return MFA_TRANSACTION_TYPE.TRANSACTION
        if (type == StringTable.a(30939)) return MFA_TRANSACTION_TYPE.BIOMETRICS
        return MFA_TRANSACTION_TYPE.UNKNOWN
    }

}
