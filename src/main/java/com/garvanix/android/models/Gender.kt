/*
 * Serializable pair of a nullable id and gender label, both null by default.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Gender(
    val id: Int? = null,
    val gender: String? = null
) : Serializable
