/*
 * Holds an account's number, status, names, balances and linked cards as a Gson-mapped,
 * Serializable record; b_2 maps snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Unlike the other fields, cardList is nullable, so callers must handle null even though it starts
 * as an empty list.
 */
data class CalbeTiaAccountDetail(
        @field:b_2("acct_num")
        var acctNum: String = "",
        @field:b_2("acct_status")
        var acctStatus: String = "",

        @field:b_2("customer_short_name")
        var customerShortName: String = "",
        @field:b_2("acct_title")
        var acctTitle: String = "",
        var balances: Balances = Balances(),
        @field:b_2("card_list")
        var cardList: List<CardData>? = ArrayList()
) : Serializable
