package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who sends the applicant's allotment; relationship and remittanceCurrency are ids from the
 * list of values.
 */
data class AllotmentInfo(
    @SerializedName("remitter_name")
    val remitterName: String? = null,
    val relationship: Int? = null,
    @SerializedName("other_relationship")
    val otherRelationship: String? = null,
    @SerializedName("estimated_remittance")
    val estimatedRemittance: String? = null,
    @SerializedName("remittance_currency")
    val remittanceCurrency: Int? = null
) : Serializable
