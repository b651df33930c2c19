/*
 * One string value plus a flag that Gson reads from the is_primary key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

data class Hotline(
    val value: String,

    @SerializedName("is_primary")
    val isMain: Boolean
)
