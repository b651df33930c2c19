/*
 * Serializable payload with optional email and mobile entries and an error message of any type.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class MPSData(
    val email: MPSUserData? = null,
    @b_2("error_message")
    val errorMessage: Any? = null,
    val mobile: MPSUserData? = null,
):Serializable
