/*
 * Gson maps expiration_date, birthday and complete_name to renamed properties, while refno, expiry
 * and name match their keys directly, and every field is optional.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class GenerateRefNoData(
    val refno: String? = null,
    @b_2("expiration_date") val expirationDate: String? = null,
    val expiry: String? = null,
    val name: String? = null,
    @b_2("birthday") val birthDate: String? = null,
    @b_2("complete_name") val fullName: InitialInfo? = null
) : Serializable
