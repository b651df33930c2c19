/*
 * Holds fields extracted from a document, read from JSON keys set via b_2.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor that Gson calls, so
 * when the document_numbers key is absent documentNumbers stays an empty mutable list rather than
 * null; gender and suffix carry no b_2 key and match by field name.
 */
data class ExtractedData(
    @field:b_2("document_number")
    val documentNumber:String? = null,
    @field:b_2("document_numbers")
    val documentNumbers:MutableList<DocumentNumbersItem>? = mutableListOf(),
    @field:b_2("issuing_date")
    val issuingDate:String? = null,
    @field:b_2("date_of_expiry")
    val dateOfExpiry:String? = null,
    @field:b_2("issuing_country")
    val issuingCountry:String? = null,
    @field:b_2("date_of_birth")
    val dateOfBirth:String? = null,
    @field:b_2("last_name")
    val lastName:String? = null,
    @field:b_2("first_name")
    val firstName:String? = null,
    @field:b_2("middle_name")
    val middleName:String? = null,
    @field:b_2("civil_status")
    val civilStatus:String? = null,
    @field:b_2("document_type")
    val documentType:String? = null,
    @field:b_2("place_of_birth")
    val placeOfBirth:String? = null,
    val gender:String? = null,
    val suffix:String? = null
): Serializable
