/*
 * Holds one civil status entry; every field is nullable and defaults to null, with rmCode read
 * from rm_code.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CivilStatus (
    val id: Int? = null,
    @SerializedName("rm_code")
    val rmCode: String? = null,
    @SerializedName("civil_status")
    val civilStatus: String? = null
) : Serializable
