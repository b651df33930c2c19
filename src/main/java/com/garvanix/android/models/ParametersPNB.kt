/*
 * Holds a parameter record tied to a biller id, read from JSON whose snake_case keys are mapped to
 * properties by SerializedName. Every property is nullable and defaults to null, so a key missing
 * from the input leaves its property null, and the class implements Serializable.
 */
package com.garvanix.android.models

import strings.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * minAmount and maxAmount are kept as text, so any numeric check against them needs parsing first.
 */
data class ParametersPNB (

    val id: Int? = null,

    @SerializedName("biller_id")
    val billerId: Int? = null,

    @SerializedName("main_field")
    val mainField: String? = null,

    @SerializedName("other_fields")
    val otherFields: List<OtherFields>? = null,

    @SerializedName("min_amount")
    val minAmount: String? = null,

    @SerializedName("max_amount")
    val maxAmount: String? = null,

    @SerializedName("field_type")
    val fieldType: String? = null,

    @SerializedName("is_mainfield_required")
    val isMainFieldRequired: Boolean? = null,

    @SerializedName("list_of_values")
    val values: List<Value>? = null,

    @SerializedName("subscriber_name_field")
    val subscriberNameField: String? = null,

): Serializable {
    override fun toString(): String {
        // Each label comes from StringTable at consecutive indices 22896 through 22905, one before
        // each of the ten properties; a null property is appended as the text null.
        return StringBuilder().append(StringTable.get(22896))
            .append(id)
            .append(StringTable.get(22897))
            .append(billerId)
            .append(StringTable.get(22898))
            .append(mainField)
            .append(StringTable.get(22899))
            .append(otherFields)
            .append(StringTable.get(22900))
            .append(minAmount)
            .append(StringTable.get(22901))
            .append(maxAmount)
            .append(StringTable.get(22902))
            .append(fieldType)
            .append(StringTable.get(22903))
            .append(isMainFieldRequired)
            .append(StringTable.get(22904))
            .append(values)
            .append(StringTable.get(22905))
            .append(subscriberNameField)
            .append(')')
            .toString()
    }
}
