/*
 * UITF type model; only shortName needs b_2, mapping it from short_name.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class UITFType(
    val code: String? = null,
    val name: String? = null,
    @b_2("short_name")
    var shortName: String? = null
) : Serializable
