/*
 * Describes one transaction row that can be written with Java serialization. Gson's SerializedName
 * maps the five annotated properties from snake_case keys, while currency, group, date and icon
 * are unannotated vars that can be set after construction.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionV2DetailsData(
    @SerializedName("tran_date")
    val transactionDate: String = "",
    @SerializedName("merchant_code")
    val merchantCode: String="",
    @SerializedName("merchant_desc")
    val merchantDesc: String="",
    @SerializedName("tran_amt")
    val transactionAmount: String="",
    @SerializedName("debit_credit_ind")
    val debitCreditInd: String="",

    var currency:String = "",
    var group:String="",
    var date:String="",
    var icon:String=""
):Serializable
