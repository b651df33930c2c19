/*
 * Carries a permanent address as nullable strings, with house_no_street and zip_code mapped by
 * SerializedName; zipCode stays text.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class MaoBoaPermanentAddress(
    val province: String? = null,
    val city: String? = null,
    @b_2("house_no_street")
    val houseNoStreet: String? = null,
    val barangay: String? = null,
    @b_2("zip_code")
    val zipCode: String? = null
): Serializable
