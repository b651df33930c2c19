/*
 * Gson-mapped wrapper holding an optional bank, null when JSON omits it.
 */
package com.garvanix.android.models.custom

import com.garvanix.android.models.BankData
import com.google.gson.annotations.SerializedName

data class FundTransferData(
    @SerializedName("bank")
    val bank: BankData? = null
)
