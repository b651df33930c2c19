/*
 * Serializable pair of a code and a description, with its own toString.
 */
package com.garvanix.android.models

import strings.StringTable

import textutil.StringJoiner

import java.io.Serializable

data class Value(
    val code:String? = null,
    val description:String? = null
): Serializable {
    override fun toString(): String {
        // Puts code between string-table entries 29281 and 29282 (a null code appends "null"),
        // then passes description and ')' to StringJoiner.join.
        return StringJoiner.join(StringBuilder(StringTable.get(29281)).append(code).append(StringTable.get(29282)), description, ')')
    }
}
