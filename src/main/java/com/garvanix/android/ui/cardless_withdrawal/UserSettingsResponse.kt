package com.garvanix.android.ui.cardless_withdrawal

/** The status values of the MFA reply and of the withdrawal validation reply. */
object UserSettingsResponse {
    const val APPROVED = "APPROVED"
    const val REJECTED = "REJECTED"
    const val PENDING = "PENDING"
    const val ENABLED = "ENABLED"
    const val DISABLED = "DISABLED"
}
