/*
 * Holds three optional text values read from JSON, and each one defaults to null when its key is
 * absent.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class Product(
    @b_2("product_applied") val productApplied: String? = null,
    @b_2("tnc_accepted_datetime") val tncAcceptedDatetime: String? = null,
    @b_2("da_accepted_datetime") val daAcceptedDatetime: String? = null
)  : Serializable
