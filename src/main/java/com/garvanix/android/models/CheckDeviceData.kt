/*
 * Serializable status and message pair, both nullable.
 */
package com.garvanix.android.models

import StringLookup.StringTable
import java.io.Serializable

/**
 * Both defaults come from the same string-table lookup key.
 */
data class CheckDeviceData(
    val status: String? = StringTable.lookup(28240),
    val message: String? = StringTable.lookup(28240)
): Serializable
