/*
 * Holds name parts that Gson reads from snake_case keys; first, middle and last are string lists,
 * and suffix is one string.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class FullNameData(
    @b_2("first_name") val firstName: List<String>? = null,
    @b_2("middle_name") val middleName: List<String>? = null,
    @b_2("last_name") val lastName: List<String>? = null,
    val suffix: String? = null
) : Serializable
