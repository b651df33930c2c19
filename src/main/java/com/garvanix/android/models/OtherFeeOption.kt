/*
 * Describes a fee option: fee, limit and maximum amount, all as Ints.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so all three values must be passed when constructing it directly.
 */
data class OtherFeeOption(
    val fee: Int,
    val limit: Int,
    @SerializedName("maximum_amount")
    val maximumAmount: Int
) : Serializable
