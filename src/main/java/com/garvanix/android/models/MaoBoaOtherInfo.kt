/*
 * Holds purpose, civil status and mother's name fields for Gson, mapping snake_case JSON keys onto
 * camelCase properties through SerializedName.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every parameter defaults to null, so a no-argument construction leaves all fields null.
 */
data class MaoBoaOtherInfo(
    val purpose: Int? = null,
    @b_2("civil_status")
    val civilStatus: Int? = null,
    @b_2("mother_middle_name")
    val motherMiddleName: String? = null,
    @b_2("other_purpose")
    val otherPurpose: String? = null,
    @b_2("mother_first_name")
    val motherFirstName: String? = null,
    @b_2("mother_last_name")
    val motherLastName: String? = null
): Serializable
