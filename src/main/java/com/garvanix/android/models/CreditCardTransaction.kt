/*
 * Serializable record of one card transaction, with its values kept as plain strings and a nested
 * list of cards.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Amount, date and the debit or credit indicator stay raw strings with no parsing here; currency,
 * cardAccountNumber and relationship have no annotation, so Gson matches them by property name.
 */
data class CreditCardTransaction(
    @field:b_2("transaction_date") var transactionDate: String = "",
    @field:b_2("merchant_code") var merchantCode: String = "",
    @field:b_2("merchant_name") var merchantName: String = "",
    @field:b_2("transaction_amt") var transactionAmount: String = "",
    @field:b_2("debit_credit_ind") var transactionIndicator: String = "",
    var currency: String = "",
    var cardAccountNumber: String = "",
    var relationship: String = "",
    @field:b_2("cards_list") var cardList: List<CardData> = ArrayList()
) : Serializable
