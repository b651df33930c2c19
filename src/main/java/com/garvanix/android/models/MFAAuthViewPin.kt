/*
 * Serializable model holding view-PIN data, a reference number and a raw type string, which
 * transactionType turns into an enum.
 */
package com.garvanix.android.models

import stringlookup.StringTable
import java.io.Serializable

data class MFAAuthViewPin(
    val data: ViewPinData? = null,
    val refno: String? = null,
    val type: String? = null
) : Serializable {
    // The type codes compared against are taken from the string table.
    val transactionType: MFA_TRANSACTION_TYPE
        get() {
            // Recomputed on each read from type; the codes are checked in order and the first
            // equal one wins.
            return if (type == StringTable.decode(11222)) {
                MFA_TRANSACTION_TYPE.TRANSACTION
            } else if (type == StringTable.decode(11223)) {
                MFA_TRANSACTION_TYPE.BIOMETRICS
            } else {
                // Any other type value yields UNKNOWN.
                MFA_TRANSACTION_TYPE.UNKNOWN
            }
        }
}
