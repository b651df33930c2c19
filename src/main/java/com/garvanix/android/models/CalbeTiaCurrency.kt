/*
 * Describes a currency by code, description, name and an integer id.
 */
package com.garvanix.android.models

import java.io.Serializable

data class CalbeTiaCurrency(
    var code: String = "",
    var description: String = "",
    var name: String = "",
    var id: Int = 0
) : Serializable
