/*
 * Holds client validation results: agreement flags, matching disagree_ strings, a refno and
 * validation_account. Gson maps snake_case keys via the SerializedName alias b_2, while refno uses
 * its own name. Every field defaults to null, so absent keys stay null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class ValidateClientData(
    @b_2("validation_account") val validationAccount: Boolean? = null,
    val refno: String? = null,
    @b_2("is_general_risk") val isGeneralRisk: Boolean? = null,
    @b_2("is_omnibus_agreement") val isOmnibusAgreement: Boolean? = null,
    @b_2("is_online_services_agreement") val isOnlineServicesAgreement: Boolean? = null,
    @b_2("is_csa") val isCSA: Boolean? = null,
    @b_2("disagree_online_services") val disagreeOnlineServices: String? = null,
    @b_2("disagree_omnibus") val disagreeOmnibus: String? = null,
    @b_2("disagree_csa") val disagreeCSA: String? = null,
    @b_2("disagree_general_risk") val disagreeGeneralRisk: String? = null,
) : Serializable
