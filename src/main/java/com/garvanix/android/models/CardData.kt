/*
 * Card record whose number Gson reads from either debit_card or card_number, alongside billed and
 * unbilled transaction lists; formatCardNumber turns a null number into an empty string.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardData(
    @SerializedName(value = "debit_card", alternate = ["card_number"])
    var cardNumber: String? = null,
    var relationship: String = "",
    @SerializedName("billed_transactions")
    var billedTransactions : List<CreditCardTransaction> = ArrayList(),
    @SerializedName("un_billed_transactions")
    var unBilledTransactions : List<CreditCardTransaction> = ArrayList()
) : Serializable{

    inline val formatCardNumber : String
        get() = cardNumber ?: ""
}
