/*
 * Holds a token and an integer expiration. The token's default is read from StringTable each time
 * an instance is built without one, and expiration defaults to 0.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import java.io.Serializable

data class ProcessObveTraData(
    val token: String? = StringTable.get(36407),
    val expiration: Int? = 0,
) : Serializable {
    /**
     * Unlike the other models, this one uses literal labels instead of StringTable lookups.
     */
    override fun toString(): String {
        return buildString {
            append("ProcessObveTraData(token=")
            append(token)
            append(", expiration=")
            append(expiration)
            append(')')
        }
    }
}
