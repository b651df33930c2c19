/*
 * Response body carrying only a message string, which is declared non-null.
 */
package com.garvanix.android.models

data class GenericMessageResponse(
    val message : String
)
