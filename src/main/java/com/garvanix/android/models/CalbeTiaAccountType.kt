/*
 * Describes an account type by code, name and a short name read from short_name.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalbeTiaAccountType(
    var code: String = "",
    var name: String = "",
    @SerializedName("short_name")
    var shortName: String = ""
) : Serializable
