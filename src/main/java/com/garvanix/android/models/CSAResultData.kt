/*
 * Carries a client risk profile and its products; products defaults to an empty list when not
 * supplied.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CSAResultData(
    @SerializedName("client_risk_profile") val clientRiskProfile: String? = null,
    val products: List<ProductProfileData>? = ArrayList()
) : Serializable{
}
