/*
 * Pairs a nullable id with a nullable type string, both defaulting to null.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import java.io.Serializable

data class PreferredKycTypeItem(
    val id: Int? = null,
    val type: String? = null,
): Serializable {
    /**
     * Writes each StringTable label before its field, ending with ')'; null fields print as
     * "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.get(9281))
            append(id)
            append(StringTable.get(9282))
            append(type)
            append(')')
        }
    }
}
