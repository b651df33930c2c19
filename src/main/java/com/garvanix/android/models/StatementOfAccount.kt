/*
 * Describes one account statement as parsed by Gson; the PDF link is read from the response key
 * and, unlike the other fields, may be null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatementOfAccount(
    @SerializedName("idstatement")
    val statementId: String,

    @SerializedName("stmt_date")
    val statementDate: String,

    @SerializedName("stmt_duedate")
    val statementDueDate: String,

    @SerializedName("stmt_currency")
    val statementCurrency: String,

    @SerializedName("response")
    val pdfURL: String? = null,
) : Serializable
