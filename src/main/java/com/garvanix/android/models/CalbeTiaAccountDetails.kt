/*
 * Holds one account's details as Gson reads them from snake_case JSON keys, keeping amounts,
 * rates, terms and dates as raw strings; CalbeTiaDetailResponse carries it under its data field.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only accountId and accountType can be null; the others default to empty strings, and currency,
 * lacking SerializedName, binds to the key currency.
 */
data class CalbeTiaAccountDetails(
    @SerializedName("account_id")
    var accountId: String? = null,
    @SerializedName("account_type")
    var accountType: String? = null,
    @SerializedName("account_name")
    var accountName: String = "",
    @SerializedName("account_number")
    var accountNumber: String = "",
    @SerializedName("masked_account_number")
    var maskedAccountNumber: String = "",
    @SerializedName("maturity_date")
    var maturityDate: String = "",
    @SerializedName("principal_amount")
    var principalAmount: String = "",
    @SerializedName("term")
    var term: String = "",
    @SerializedName("booking_date")
    var bookingDate: String = "",
    @SerializedName("interest_rate")
    var interestRate: String = "",
    @SerializedName("branch_name")
    var branchName: String = "",
    @SerializedName("product_name")
    var productName: String = "",
    val currency: TDCurrency = TDCurrency()
) : Serializable
