/*
 * Describes one extra input field: its label, type, whether it is required, length limits, allowed
 * values and whether earlier dates can be picked.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The length limits are strings rather than numbers, so they need parsing before any numeric
 * comparison. Every property is nullable and defaults to null.
 */
data class OtherFields(
    @SerializedName("field_label")
    val fieldLabel: String? = null,

    @SerializedName("field_type")
    val fieldType: String? = null,

    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,

    @SerializedName("min_length")
    val minLength: String? = null,

    @SerializedName("max_length")
    val maxLength: String? = null,

    @SerializedName("list_of_values")
    val values: List<Value>? = null,

    @SerializedName("fix_length")
    val fixLength: String? = null,

    @SerializedName("previous_date_enabled")
    val previousDateEnabled: Boolean? = null

) : Serializable
