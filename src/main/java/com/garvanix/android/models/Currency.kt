/*
 * Mutable Serializable currency record whose text fields default to empty and whose id defaults to
 * zero.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Currency(
    var code: String = "",
    var description: String = "",
    var name: String = "",
    var id: Int = 0
) : Serializable
