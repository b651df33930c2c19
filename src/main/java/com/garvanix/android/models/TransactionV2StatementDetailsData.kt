package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Model data for Transaction Details
 */
data class TransactionV2StatementDetailsData(
    @b_2("tran_date")
    val transactionDate: String = "",

    @b_2("merchant_code")
    val merchantCode:String = "",

    @b_2("merchant_desc")
    val merchantDesc:String = "",

    @b_2("tran_amt")
    val transactionAmount:String = "",

    @b_2("debit_credit_ind")
    val debitCreditInd:String = "",
    var currency:String = "",
    var date: String = "",
    var icon: String = ""
) : Serializable {

}
