/*
 * Response holding a required, non-null RepeatTransactionDetailsData in its data property.
 */
package com.garvanix.android.models

data class RepeatTransactionDetailsResponse(
    val data: RepeatTransactionDetailsData
)
