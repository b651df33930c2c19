package com.garvanix.android.models

import g7.b_2
import java.io.Serializable

/**
 * All fields default to null; only shortName can be reassigned after construction.
 */
data class UITFType(
    val code: String? = null,
    val name: String? = null,
    @b_2("short_name")
    var shortName: String? = null
) : Serializable
