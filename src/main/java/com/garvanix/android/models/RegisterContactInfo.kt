/*
 * Holds an optional email and mobile number, replacing the generated toString with one built from
 * lookup-table labels.
 */
package com.garvanix.android.models

import strings.StringTable
import java.io.Serializable

data class RegisterContactInfo(
    val email: String? = null,
    val mobile: String? = null,
): Serializable {
    override fun toString(): String {
        return buildString {
            // A null field is appended as the text null.
            append(StringTable.get(27812)).append(email)
            append(StringTable.get(27813)).append(mobile)
            append(')')
        }
    }
}
