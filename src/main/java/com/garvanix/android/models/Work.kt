/*
 * One work entry with optional id and code; Gson reads rmCode from rm_code.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Work(
    val id: Int? = null,
    @b_2("rm_code")
    val rmCode: String? = null,
    val work: String
):Serializable
