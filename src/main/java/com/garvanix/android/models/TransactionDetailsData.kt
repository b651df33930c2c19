package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A receipt: what the screen shows (details) and the posting behind it (otherDetails), as
 * app.mfa3.ActionHandler reads them; and the posting's own record (successResponse) with its
 * currency and amount, as TransactionDetailFragment's detailsResult observer reads them.
 */
data class TransactionDetailsData(
    val details: TransactionDetails = TransactionDetails(),
    @SerializedName("other_details")
    val otherDetails: TransactionOtherDetails = TransactionOtherDetails(),
    val successResponse: TransactionRecord? = null,
    val currencyCode: String? = null,
    val amount: String? = null
) : Serializable
