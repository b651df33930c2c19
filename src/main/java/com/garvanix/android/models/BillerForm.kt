/*
 * Describes one input field of a biller form, with its value, labels, validation limits and
 * picklist options. getFieldType lowercases the type before matching, so "Text" and "TEXT" both
 * give TEXT, and unrecognised strings give UNKNOWN.
 */
package com.garvanix.android.models

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class BillerForm(
    val key: String = "",
    val value: String = "",
    val label: String = "",
    val hint: String = "",
    val fieldType: String = "",
    val isMandatory: Boolean = false,
    val isOtherFields: Boolean = false,
    val listOfValues: MutableList<Value> = mutableListOf(),

    val minLength: Int = 0,

    val maxLength: Int = 0,

    val fixLength: Int = 0,

    ) : Serializable {

    // Maps the raw field type string to its FIELD_TYPE, UNKNOWN when it is not recognised.
    fun getFieldType(): FIELD_TYPE =
        when (fieldType.lowercase()) {
            "text" -> FIELD_TYPE.TEXT
            "date" -> FIELD_TYPE.DATE
            "number" -> FIELD_TYPE.NUMBER
            "numeric" -> FIELD_TYPE.NUMERIC
            "picklist" -> FIELD_TYPE.PICKLIST
            else -> FIELD_TYPE.UNKNOWN
        }
}
