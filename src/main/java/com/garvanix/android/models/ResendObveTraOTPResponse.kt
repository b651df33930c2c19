package com.garvanix.android.models

/**
 * Carries ValidateObveTraOACData, not the InitializeObveTraData of the OAC resend;
 * messages is required.
 */
data class ResendObveTraOTPResponse(
    val data: ValidateObveTraOACData,
    val messages: String
)
