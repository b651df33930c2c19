/*
 * Holds a consent prompt's four text fields, mapped from snake_case JSON keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Each field defaults to empty text rather than null.
 */
data class ConsentCollectionBody(
    @b_2("button_negative")
    var buttonNegative: String = "",

    @b_2("button_positive")
    var buttonPositive: String = "",

    @b_2("content")
    var content: String = "",

    @b_2("header")
    var header: String = "",
): Serializable
