package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The receipt's title and its labelled rows, keyed by field name. currency, repeat_type and
 * transfer_type are typed as the receipt screen keeps them (TransactionDetailFragment's currency,
 * transactionType and transactionId, which app.mfa3.ActionHandler fills from them).
 */
data class TransactionDetails(
    val header: String? = null,
    val body: Map<String, String?>? = null,
    val currency: Currency? = null,
    @SerializedName("is_shareable")
    val isShareable: Boolean = false,
    @SerializedName("is_repeatable")
    val isRepeatable: Boolean = false,
    @SerializedName("ref_no")
    val refNo: String? = null,
    @SerializedName("repeat_type")
    val repeatType: String = "",
    @SerializedName("transfer_type")
    val transferType: Int = 0
) : Serializable
