package com.garvanix.android.models

data class TransactionDetailsResponse(
    val data: TransactionDetailsData
)
