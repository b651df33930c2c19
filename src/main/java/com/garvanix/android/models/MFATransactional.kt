package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFATransactional(
    val userData: GenericUserData = GenericUserData(),
    @b_2("refno")
    val refNo: String = "",
    val type: String = ""
): Serializable {

    /** Marks the answer as acted on, and the screens that check it skip a marked one; each answer comes from the server unmarked (not part of the JSON). */
    @Transient
    var handled: Boolean = false

    /** The server answered the authorization with its reference number. */
    val success: Boolean get() = refNo.isNotEmpty()

    /** This answer, when it succeeded. */
    val data: MFATransactional? get() = takeIf { success }

    /** The authorization request's reference (the server's refno). */
    val requestId: String get() = refNo

    /**
     * Exact, case-sensitive match on type; the default empty string yields UNKNOWN.
     */
    fun getTransactionType(): MFA_TRANSACTION_TYPE {
        if(type.equals("TRANSACTION")) return MFA_TRANSACTION_TYPE.TRANSACTION
        if(type.equals("BIOMETRICS")) return MFA_TRANSACTION_TYPE.BIOMETRICS
        return MFA_TRANSACTION_TYPE.UNKNOWN
    }

}
