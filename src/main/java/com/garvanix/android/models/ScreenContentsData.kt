/*
 * Holds one keyed content entry, with Gson mapping its snake_case JSON keys onto camelCase
 * properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Only value is non-null, defaulting to empty text.
 */
data class ScreenContentsData(

    val id: Int? = null,
    val code: String? = null,
    val value: String = "",

    @b_2("data_type")
    val dataType: String? = null,
    @b_2("created_at")
    val createdAt: String? = null,
    @b_2("updated_at")
    val updatedAt: String? = null


) : Serializable;
