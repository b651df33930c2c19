/*
 * Serializable branch record whose fields default to empty strings; Gson reads shortName from the
 * JSON key short_name.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class BranchDetail(
    val code: String = "",
    val name: String = "",
    @b_2("short_name")
    var shortName: String = "",
    val email: String = "",
    val address: String = "",
    val contact: String = "",
) : Serializable
