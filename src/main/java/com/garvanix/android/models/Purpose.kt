/*
 * Serializable purpose entry with nullable id and text, both defaulting to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Purpose(

    val id: Int? = null,

    val purpose: String? = null
) : Serializable
