/*
 * Pairs the ObveTra details with a messages string, and both are declared non-null.
 */
package com.garvanix.android.models

data class InitializeObveTraResponse(
    val data: InitializeObveTraData,
    val messages: String
)
