/*
 * Gson reads and writes JSON keys TransactionId and refno into a mutable, nullable transaction id
 * and a non-null reference number.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Challenge(
    @b_2("TransactionId") var transactionId: String? = null,
    @b_2("refno") val refNo: String = ""
) : Serializable
