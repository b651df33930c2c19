/*
 * Pagination details. Unlike the other models here, each field is non-nullable with no default,
 * and the class is not Serializable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

data class Meta (
    @SerializedName("current_page")
    val currentPage : Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    val path: String,
    val to: Int,
    val total: Int,
    val from: Int
)
