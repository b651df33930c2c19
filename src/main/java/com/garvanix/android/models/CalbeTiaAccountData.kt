/*
 * Holds one card account's details as a Gson-mapped, Serializable record; the account number,
 * currency and credit limit read snake_case JSON keys through the b_2 annotation.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * With every parameter defaulted, an empty instance needs no arguments; only cardStatus and
 * remarks are var, so they alone can change after creation.
 */
data class CalbeTiaAccountData(
        val cardNumber: String = "",
        @field:b_2("card_acct_number")
        val cardAccountNumber: String = "",
        @field:b_2("account_currency")
        val accountCurrency: String = "",
        @field:b_2("available_credit_limit")
        val availableCreditLimit: String = "",
        val productName: String = "",
        val productCode: String = "",
        val productDetail: ProductDetail = ProductDetail(),
        var cardStatus: String = "",
        var remarks: String = ""
) : Serializable
