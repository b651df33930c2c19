package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The receipt's title and its labelled rows, keyed by field name.
 */
data class TransactionDetails(
    val header: String? = null,
    val body: Map<String, String?>? = null,
    val currency: String? = null,
    @SerializedName("is_shareable")
    val isShareable: Boolean = false,
    @SerializedName("is_repeatable")
    val isRepeatable: Boolean = false,
    @SerializedName("ref_no")
    val refNo: String? = null,
    @SerializedName("repeat_type")
    val repeatType: String? = null,
    @SerializedName("transfer_type")
    val transferType: String? = null
) : Serializable
