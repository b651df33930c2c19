/*
 * Carries a single MFACreditCardUnlockData value under its data field.
 */
package com.garvanix.android.models

data class CreditCardUnlockResponse(
    val data: MFACreditCardUnlockData
)
