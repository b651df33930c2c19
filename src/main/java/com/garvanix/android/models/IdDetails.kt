/*
 * Personal fields from an ID document, each a nullable string read from a snake_case JSON key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Dates stay as raw strings, and nothing here parses or checks their format.
 */
data class IdDetails(
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("date_of_expiry") val dateOfExpiry: String? = null,
    @SerializedName("document_number") val documentNumber: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    val gender: String? = null,
    @SerializedName("last_name") val lastName: String? = null
) : Serializable
