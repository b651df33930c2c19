/*
 * Carries a checking product's fee, quantity bounds, disclaimer texts and banking days as a
 * Serializable value.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * min and max are read from the JSON keys quantity_min and quantity_max.
 */
data class CheckingDetails(
        var fee: Double = 0.0,
        @SerializedName("quantity_min")
        var min: Int = 0,
        @SerializedName("quantity_max")
        var max: Int = 0,
        var disclaimer: String = "",
        var disclaimerv2: String = "",
        var disclaimerv3: String = "",
        @SerializedName("banking_days")
        var bankingDays: String = ""
): Serializable
