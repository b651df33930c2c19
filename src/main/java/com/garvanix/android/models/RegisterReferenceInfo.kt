/*
 * Holds optional reference and validation fields, maps three of them to snake-style JSON keys
 * through the b_2 annotation, and builds its toString from lookup-table labels in declaration
 * order.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import strings.StringTable
import java.io.Serializable

data class RegisterReferenceInfo(
    val refno: String? = null,
    val status: String? = null,
    @b_2("expiration_date") val expirationDate: String? = null,
    val expiry: String? = null,
    @b_2("OAC_validated") val OACValidated: Boolean? = null,
    @b_2("OTP_validated") val OTPValidated: Boolean? = null,
): Serializable {
    /**
     * Labels come from consecutive table ids 32262 to 32267, one per property, and a null value
     * prints as null.
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.get(32262)).append(refno)
            append(StringTable.get(32263)).append(status)
            append(StringTable.get(32264)).append(expirationDate)
            append(StringTable.get(32265)).append(expiry)
            append(StringTable.get(32266)).append(OACValidated)
            append(StringTable.get(32267)).append(OTPValidated)
            append(')')
        }
    }
}
