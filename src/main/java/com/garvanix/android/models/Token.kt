/*
 * Carries a token reference, type, expiration date and lifetime, all as strings mapped from
 * snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to an empty string, which also gives the class a no-argument constructor.
 */
data class Token(
    @SerializedName("token_reference") var tokenRef: String = "",
    @SerializedName("token_type") var tokenType: String = "",
    @SerializedName("expiration_date") var expirationDate: String = "",
    @SerializedName("token_expires_in") var tokenExpiration: String = ""
) : Serializable
