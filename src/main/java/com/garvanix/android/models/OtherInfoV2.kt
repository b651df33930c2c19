/*
 * Carries civil status, the mother's name and a purpose code, all nullable; b_2 is Gson's
 * SerializedName, mapping properties to snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class OtherInfoV2(
    @b_2("civil_status")
    val civilStatus: Int? = null,
    @b_2("mother_first_name")
    val motherFirstName: String? = null,
    @b_2("mother_middle_name")
    val motherMiddleName: String? = null,
    @b_2("mother_last_name")
    val motherLastName: String? = null,
    val purpose: Int? = null,
    @b_2("other_purpose")
    val otherPurpose: String? = null
) : Serializable
