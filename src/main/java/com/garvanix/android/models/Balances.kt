/*
 * Holds one account's balance figures as strings, each read by Gson from a snake_case JSON key;
 * the class is Serializable so it can be passed whole.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin gives a no-argument constructor and any key missing
 * from the JSON leaves an empty string.
 */
data class Balances(
        @SerializedName(alternate = [], value = "minimum_balance")
        var minimumBalance: String = "",
        @SerializedName(alternate = [], value = "ledger_balance")
        var ledgerBalance: String = "",
        @SerializedName(alternate = [], value = "balance_on_hold")
        var balanceOnHold: String = "",
        @SerializedName(alternate = [], value = "available_balance")
        var availableBalance: String = "",
        @SerializedName(alternate = [], value = "pass_book_balance")
        var passBookBalance: String = "",
        @SerializedName(alternate = [], value = "unclear_funds")
        var unclearFunds: String = ""
) : Serializable
