package com.garvanix.android.ui.cardless_withdrawal

/**
 * The status values CardlessWithdrawalConfirmActivity compares the cardless replies' `status` with
 * (MFACardlessWithdrawal.status, GenericUserData.status): each the upper-case word of its name, as
 * the other status checks of the app spell them ("PENDING", "SUCCESS", "DISABLED").
 */
object UserSettingsResponse {
    const val ENABLED = "ENABLED"
    const val DISABLED = "DISABLED"
    const val APPROVED = "APPROVED"
    const val REJECTED = "REJECTED"
    const val PENDING = "PENDING"
}
