/*
 * Response model with non-null status and message strings.
 */
package com.garvanix.android.models

data class CheckObveTraResponse(
    val status: String,
    val message: String
)
