/*
 * Serializable pair of a required code and message, neither nullable.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Rules(
    val code: String,
    val message: String
):Serializable
