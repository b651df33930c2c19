/*
 * Pairs an error code with its message; neither field is nullable.
 */
package com.garvanix.android.models

import java.io.Serializable

data class GenericErrorMessageData(
    val code : Int,
    val message : String
) : Serializable
