/*
 * Holds a client's risk profile and enrollment id, read from snake_case JSON keys, plus nested
 * product data; absent keys stay null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentProfileData(
    @SerializedName("client_risk_profile")
    val clientRiskProfile: String? = null,
    @SerializedName("uitf_client_enrollment_id")
    val clientEnrollmentId: Int? = null,
    val products: ProductsData? = null,
    val product: ProductProfileData? = null
): Serializable
