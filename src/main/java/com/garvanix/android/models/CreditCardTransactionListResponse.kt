/*
 * Holds one CreditCardTransaction in its data field as a response body.
 */
package com.garvanix.android.models

data class CreditCardTransactionListResponse(
    val data: CreditCardTransaction
)
