/*
 * Serializable sanction validation result and its remarks, read from snake_case JSON keys, both
 * defaulting to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaoBoaResults(
    @SerializedName("sanction_validation")
    val sanctionValidation: String? = null,

    @SerializedName("sanction_validation_remarks")
    val sanctionValidationRemarks: String? = null,
):Serializable
