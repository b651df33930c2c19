/*
 * Pairs the OTP details under data with a top-level messages string.
 */
package com.garvanix.android.models

data class ValidateObveTraOACResponse(
    val data: ValidateObveTraOACData,
    val messages: String,
)
