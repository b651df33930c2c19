/*
 * Holds product entries with an optional disclaimer and a required updated_at string.
 */
package com.garvanix.android.models

import java.io.Serializable

data class RedemptionData(
    val disclaimer: String? = null,
    val products: List<ProductData> = mutableListOf(),
    val updated_at: String
) : Serializable
