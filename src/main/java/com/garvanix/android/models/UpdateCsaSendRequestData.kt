/*
 * Holds the reference, date, old and new risk profile and reason for a CSA update request, with
 * every field nullable and null by default.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The last three fields have no annotation, so Gson matches their keys by the Kotlin names.
 */
data class UpdateCsaSendRequestData (
        @SerializedName("refno") val refNo: String? = null,
        @SerializedName("transaction_date") val transactionDate: String? = null,
        @SerializedName("old_risk_profile") val oldRiskProfile: String? = null,
        @SerializedName("new_risk_profile") val newRiskProfile: String? = null,
        @SerializedName("request_reason") val requestReason: String? = null,
        val disclaimer: String? = null,
        val result: Int? = null,
        val feedback: String? = null
): Serializable
