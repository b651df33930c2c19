package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The inflow part of a redemption's details; RedemptionFragment2 hides its inflows row when
 * percentage is zero.
 */
data class InflowData(
    @SerializedName("percentage")
    val percentage: Int? = null
) : Serializable
