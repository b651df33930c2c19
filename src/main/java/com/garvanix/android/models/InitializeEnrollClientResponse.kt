/*
 * Wraps the reply to starting an enrollment; its single data field is declared non-null.
 */
package com.garvanix.android.models

data class InitializeEnrollClientResponse(
    val data: EnrollClientData
)
