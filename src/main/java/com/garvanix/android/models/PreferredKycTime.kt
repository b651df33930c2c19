/*
 * Pairs a nullable id with a nullable schedule string, both defaulting to null.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import java.io.Serializable

data class PreferredKycTime(
    val id: Int? = null,
    val schedule: String? = null,
) : Serializable {
    /**
     * Looks up both labels in StringTable by index and prints a null field as "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.get(32351))
            append(id)
            append(StringTable.get(32352))
            append(schedule)
            append(')')
        }
    }
}
