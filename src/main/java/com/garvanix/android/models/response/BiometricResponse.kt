/*
 * Holds a Gson-parsed biometric reply: an enabled flag, a message and a data object, each left
 * null when its JSON key is absent.
 */
package com.garvanix.android.models.response

import com.garvanix.android.models.custom.BiometricData
import com.google.gson.annotations.SerializedName as b_2

data class BiometricResponse(
    @b_2("biometrics_enabled")
    val biometricsEnabled: Boolean? = null,

    @b_2("message")
    val message: String? = null,

    @b_2("data")
    val data: BiometricData? = null
)
