/*
 * Gson-mapped holder for a current and new token, both optional.
 */
package com.garvanix.android.models.custom

import com.google.gson.annotations.SerializedName

data class BiometricData(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("new_token")
    val newToken: String? = null
)
