/*
 * Serializable municipality entry with a name and numeric id, both nullable.
 */
package com.garvanix.android.models

import java.io.Serializable

data class MunicipalitiesItem(
    val municipality: String? = null,
    val id: Int? = null
):Serializable
