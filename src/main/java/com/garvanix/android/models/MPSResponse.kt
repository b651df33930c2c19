/*
 * Wraps one MPSData under a non-nullable data field with no default.
 */
package com.garvanix.android.models

data class MPSResponse(
    val data: MPSData
)
