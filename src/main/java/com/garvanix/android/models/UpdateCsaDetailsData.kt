/*
 * Holds CSA update options that Gson reads from JSON, with each key taken from the snake_case name
 * in its SerializedName annotation.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except the two reason lists defaults to null, so Kotlin code that builds this
 * directly must always pass both lists.
 */
data class UpdateCsaDetailsData (
        @SerializedName("uitf_client_enrollment_csa_id") val uitfClientEnrollmentCsaId : Int? = null,
        @SerializedName("update_request") val updateRequest : Boolean? = null,
        @SerializedName("lifting_request") val liftingRequest : Boolean? = null,
        @SerializedName("mandatory_request") val mandatoryRequest : Boolean? = null,
        @SerializedName("approved_lifting") val approvedLifting : Boolean? = null,
        @SerializedName("reason_regular_field") val reasonRegularField : List<String>,
        @SerializedName("reason_lifting_field") val reasonLiftingField : List<String>,
        @SerializedName("reason_others_max_chars_limit") val reasonOthersMaxCharsLimit : Int? = null
) : Serializable
