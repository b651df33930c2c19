/*
 * Holds nullable code and fund fields; code binds to its JSON key by name, the other two by
 * annotation.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ProductData(
    val code: String? = null,
    @b_2("fund_classification") val fundClassification: String? = null,
    @b_2("fund_name") val fundName: String? = null
) : Serializable
