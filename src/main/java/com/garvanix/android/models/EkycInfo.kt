/*
 * Serializable Gson model of an identity-check record; every property is nullable and defaults to
 * null, so missing JSON keys stay null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EkycInfo(
    val number: String? = null,
    @SerializedName("auth_type")
    val authType: String? = null,
    @SerializedName("applicant_id")
    val applicantId: String? = null,
    @SerializedName("expiry_date")
    val expiryDate: String? = null,
    @SerializedName("auth_status")
    val authStatus: String? = null,
    val type: Int? = null,
    @SerializedName("workflow_run_id")
    val workflowRunId : String? = null,
    @SerializedName("id_type")
    val idType: String? = null,

    ) : Serializable
