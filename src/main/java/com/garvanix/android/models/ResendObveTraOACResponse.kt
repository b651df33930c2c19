/*
 * Pairs a required InitializeObveTraData with a required, non-null messages string.
 */
package com.garvanix.android.models

data class ResendObveTraOACResponse(
    val data: InitializeObveTraData,
    val messages: String
)
