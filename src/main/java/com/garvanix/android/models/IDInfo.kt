/*
 * Type code, number and expiry date, all nullable; expiryDate maps from expiry_date.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IDInfo(
    val type: Int? = null,
    val number: String? = null,
    @SerializedName("expiry_date") val expiryDate: String? = null
) : Serializable
