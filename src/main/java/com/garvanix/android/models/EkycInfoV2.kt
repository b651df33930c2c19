/*
 * Serializable Gson model of an identity-check session, all fields nullable and null by default.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike EkycInfo, type is a String and session_id is included.
 */
data class EkycInfoV2(
    val type: String? = null,
    @SerializedName("auth_type")
    val authType: String? = null,
    @SerializedName("auth_status")
    val authStatus: String? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
    val number: String? = null
) : Serializable
