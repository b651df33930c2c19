/*
 * Holds the refno and status returned when an Everify flow starts, and both are declared non-null.
 */
package com.garvanix.android.models

data class InitializeEverifyResponse(
    val refno: String,
    val status: String
)
