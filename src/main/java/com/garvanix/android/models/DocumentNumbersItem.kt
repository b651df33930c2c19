/*
 * Pairs an optional document number type with its value, and both default to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class DocumentNumbersItem(
    val type: String? = null,
    val value: String? = null,
) : Serializable
