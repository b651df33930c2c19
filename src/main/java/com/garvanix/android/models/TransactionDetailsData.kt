package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A receipt: what the screen shows (details) and the posting behind it (otherDetails).
 */
data class TransactionDetailsData(
    val details: TransactionDetails = TransactionDetails(),
    @SerializedName("other_details")
    val otherDetails: TransactionOtherDetails = TransactionOtherDetails()
) : Serializable
