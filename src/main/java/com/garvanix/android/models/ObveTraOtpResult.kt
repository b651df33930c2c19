package com.garvanix.android.models

/**
 * The outcome of an OTP request of the device transfer as the OTP screen reads it: the message to
 * show, whether the request went through, and the OTP data it brought (null on failure).
 */
data class ObveTraOtpResult(
    val message: String,
    val isSuccess: Boolean,
    val OACData: ValidateObveTraOACData? = null
)
