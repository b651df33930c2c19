/*
 * Groups four non-null string links, with no @SerializedName mappings.
 */
package com.garvanix.android.models

data class Links(
    val prev: String,
    val first: String,
    val last: String,
    val next: String
)
