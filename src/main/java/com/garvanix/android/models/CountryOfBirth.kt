/*
 * Country-of-birth entry; the JSON key rm_code binds to rmCode, and every field defaults to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class CountryOfBirth(
    val id: Int? = null,
    @b_2("rm_code")
    val rmCode: String? = null,
    val country: String? = null
) : Serializable
