/*
 * Holds one TransactionV2 value under data, like the older transaction wrapper.
 */
package com.garvanix.android.models

data class CreditCardV2TransactionListResponse(
    val data: TransactionV2
)
