/*
 * Serializable Gson model of enrollment consent: a nullable Boolean flag and a nullable String
 * disagree_* field per agreement, all defaulting to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EnrollClientData (
    @SerializedName("validation_account") val validationAccount : Boolean? = null,
    val refno            : String? = null,
    @SerializedName("is_general_risk") val isGeneralRisk : Boolean? = null,
    @SerializedName("is_omnibus_agreement") val isOmnibusAgreement: Boolean? = null,
    @SerializedName("is_online_services_agreement") val isOnlineServicesAgreement: Boolean? = null,
    @SerializedName("is_csa") val isCSA: Boolean? = null,
    @SerializedName("disagree_online_services") val disagreeOnlineServices: String? = null,
    @SerializedName("disagree_omnibus") val disagreeOmnibus: String? = null,
    @SerializedName("disagree_csa") val disagreeCSA: String? = null,
    @SerializedName("disagree_general_risk") val disagreeGeneralRisk: String? = null

) : Serializable
