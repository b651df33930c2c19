/*
 * Holds the texts of an inactivity dialog, meaning its header, content and two button labels, read
 * from snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to an empty string.
 */
data class UserInactivityBody(

    @SerializedName("button_negative")
    var buttonNegative: String = "",

    @SerializedName("button_positive")
    var buttonPositive: String = "",

    @SerializedName("content")
    var content: String = "",

    @SerializedName("header")
    var header: String = ""

): Serializable
