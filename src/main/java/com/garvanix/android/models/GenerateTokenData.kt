/*
 * Token details from JSON: expiration_date maps to expirationDate, and token is a var so callers
 * can replace it.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class GenerateTokenData(
    var token: String = "",
    val refno : String? = null,
    @b_2("expiration_date")
    val expirationDate : String? = null,
    val expiry : String? = null
) : Serializable
