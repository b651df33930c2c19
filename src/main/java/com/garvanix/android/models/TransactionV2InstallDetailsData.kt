/*
 * Describes an installment transaction with the same base keys as TransactionV2DetailsData, plus
 * installment number, installment total and remaining balance, all held as strings.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionV2InstallDetailsData(
    @SerializedName("tran_date")
    val transactionDate: String = "",
    @SerializedName("merchant_code")
    val merchantCode: String="",
    @SerializedName("merchant_desc")
    val merchantDesc: String="",
    @SerializedName("tran_amt")
    val transactionAmount: String="",
    @SerializedName("debit_credit_ind")
    val transactionIndicator: String="",
    @SerializedName("curr_install")
    val currInstall: String="",
    @SerializedName("total_install")
    val totalInstall: String="",
    @SerializedName("remaining_bal")
    val remainingBal: String="",
    var currency:String = "",
    var date:String="",
    var icon:String=""):Serializable
