/*
 * Error record: message is required, while code may be null.
 */
package com.garvanix.android.models.custom

data class ErrorData(
    val code: String?,
    val message: String
)
