/*
 * Holds a present address with the same five fields as PermanentAddress plus isSameAddress, which
 * is stored as a String rather than a Boolean, so callers must compare its text themselves.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PresentAddress(
    val province: String? = null,
    val city: String? = null,
    val barangay: String? = null,
    @SerializedName("house_no_street")
    val houseNoStreet: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("is_same_address")
    val isSameAddress: String? = null,
) : Serializable {
    /**
     * Alternates six StringTable labels with the six fields in declaration order and closes with
     * ')'; a null field prints as "null" rather than being skipped.
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.get(4590))
            append(province)
            append(StringTable.get(4591))
            append(city)
            append(StringTable.get(4592))
            append(barangay)
            append(StringTable.get(4593))
            append(houseNoStreet)
            append(StringTable.get(4594))
            append(zipCode)
            append(StringTable.get(4595))
            append(isSameAddress)
            append(')')
        }
    }
}
