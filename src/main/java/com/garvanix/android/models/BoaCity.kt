/*
 * Holds a city's id and name; Gson reads deletedAt from the JSON key deleted_at.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class BoaCity(

    val id: Int? = null,

    val city: String? = null,

    @b_2("deleted_at")
    val deletedAt: Any? = null): Serializable
