/*
 * Groups a list of transactions under a single card number, both empty by default.
 */
package com.garvanix.android.models

import java.io.Serializable
import java.util.ArrayList

data class CreditCardTransactionCategory(
    var cardNumber: String = "",
    var transactionList: List<CreditCardTransaction> = ArrayList()
) : Serializable
