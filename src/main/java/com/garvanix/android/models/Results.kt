/*
 * Serializable Gson-mapped holder for a sanction validation value and its remarks, both defaulting
 * to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Results(
    @b_2("sanction_validation")
    val sanctionValidation: String? = null,
    @b_2("sanction_validation_remarks")
    val sanctionValidationRemarks: String? = null
) : Serializable
