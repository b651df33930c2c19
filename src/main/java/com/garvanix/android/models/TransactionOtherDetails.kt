package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The posting behind a receipt; creditDebitFlag "D" marks a debit.
 */
data class TransactionOtherDetails(
    val description: String = "",
    @SerializedName("credit_debit_flag")
    val creditDebitFlag: String? = null,
    @SerializedName("transaction_currency")
    val transactionCurrency: String? = null,
    @SerializedName("user_reference_number")
    val userReferenceNumber: String? = null
) : Serializable
