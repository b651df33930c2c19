/*
 * Serializable payload of a type and a message. getTransactionType maps exactly "BIOMETRICS" to
 * BIOMETRICS and any other type to UNKNOWN.
 */
package com.garvanix.android.models

import java.io.Serializable

data class MFANonTransactional(val type: String = "",
                               val message: String = ""): Serializable {

    fun getTransactionType(): MFA_TRANSACTION_TYPE {
        if(type.equals("BIOMETRICS")) return MFA_TRANSACTION_TYPE.BIOMETRICS
        return MFA_TRANSACTION_TYPE.UNKNOWN
    }
}
