/*
 * Holds one account's details, filled in by Gson from JSON keys written in snake_case, and
 * implements Serializable so it can be written with Java serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor; Gson then uses it, and keys
 * missing from the JSON keep these defaults, while cardList is the only property typed nullable.
 */
data class AccountDetail(@SerializedName("acct_num")
                         var acctNum: String = "",
                         @SerializedName("acct_status")
                         var acctStatus: String = "",
                         @SerializedName("customer_short_name")
                         var customerShortName: String= "",
                         @SerializedName("acct_title")
                         var acctTitle: String = "",
                         var balances: Balances = Balances() ,
                         @SerializedName("card_list")
                         var cardList: List<CardData>? = ArrayList(),
                         @SerializedName("is_chkbook_allow")
    var isChkBookAllow: Boolean = false) :
    Serializable {
}
