/*
 * Wraps a result object with two flags, a version and a reference number, read from JSON.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * refno has no default, so no no-argument constructor exists. Gson then skips the constructor,
 * leaving absent Booleans false and absent references null.
 */
data class CSAData(
    @b_2("csa_result") val csaResult: CSAResultData? = null,
    @b_2("is_csa") val isCSA: Boolean =false,
    @b_2("questionnaire_version") val questionnareVersion: String? = null,
    val refno: String,
    val total: Int? = null,
    @b_2("can_show_risk_update") val canShowRiskUpdate: Boolean = false
): Serializable
