/*
 * Holds one link read from JSON with Gson, where @SerializedName maps snake_case keys onto the
 * camelCase properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so absent keys stay null; the Any? fields accept whatever JSON
 * value arrives.
 */
data class Link(
    @SerializedName("completed_redirect_url")
    val completedRedirectURL: Any? = null,

    @SerializedName("expired_redirect_url")
    val expiredRedirectURL: Any? = null,

    @SerializedName("expires_at")
    val expiresAt: Any? = null,
    val language: Any? = null,
    val url: String? = null
) : Serializable
