/*
 * Holds a permanent address read from JSON by Gson, mapping snake_case keys onto camelCase
 * properties; every field is a nullable string defaulting to null.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PermanentAddress(
    val province: String? = null,
    val city: String? = null,
    val barangay: String? = null,
    @SerializedName("house_no_street")
    val houseNoStreet: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
) : Serializable {
    /**
     * Interleaves StringTable labels, fetched by index, with each field in declaration order; a
     * null field prints as "null", and the text closes with ')'.
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.get(1498))
            append(province)
            append(StringTable.get(1499))
            append(city)
            append(StringTable.get(1500))
            append(barangay)
            append(StringTable.get(1501))
            append(houseNoStreet)
            append(StringTable.get(1502))
            append(zipCode)
            append(')')
        }
    }
}
