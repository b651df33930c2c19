/*
 * Holds a single optional main_field value from JSON in a Serializable object.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidateBillerDetail(
    @SerializedName("main_field")
    var mainField: String? = null
) :Serializable
