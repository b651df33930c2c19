/*
 * Wrapper whose data is declared non-null, unlike the nullable data of the other replies.
 */
package com.garvanix.android.models

data class MFACardlessWithdrawalResponse(
    val data: MFACardlessWithdrawal
)
