/*
 * Person's identity details read by Gson from snake_case keys and Java-serializable; every field
 * is nullable and defaults to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only middleName is a var, so it alone can be reassigned after construction.
 */
data class InitialInfo(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("middle_name") var middleName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val suffix: String? = null,
    val birthdate: String? = null,
    val birthplace: String? = null,
    val gender: Int? = null,
    @SerializedName("birth_country_id") val birthCountryId: Int? = null
) : Serializable
