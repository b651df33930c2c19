package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFATransactional(
    val userData: GenericUserData = GenericUserData(),
    @b_2("refno")
    val refNo: String = "",
    val type: String = ""
): Serializable {

    /**
     * Exact, case-sensitive match on type; the default empty string yields UNKNOWN.
     */
    fun getTransactionType(): MFA_TRANSACTION_TYPE {
        if(type.equals("TRANSACTION")) return MFA_TRANSACTION_TYPE.TRANSACTION
        if(type.equals("BIOMETRICS")) return MFA_TRANSACTION_TYPE.BIOMETRICS
        return MFA_TRANSACTION_TYPE.UNKNOWN
    }

}
