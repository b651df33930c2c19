/*
 * Wraps one ProcessObveTraData payload as the required, non-null data property.
 */
package com.garvanix.android.models

data class ProcessObveTraResponse(
    val data: ProcessObveTraData
)
