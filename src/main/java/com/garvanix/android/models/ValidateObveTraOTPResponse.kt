/*
 * Flat response carrying a refno and message, with no nested data object.
 */
package com.garvanix.android.models

data class ValidateObveTraOTPResponse(
    val refno: String,
    val message: String,
)
