/*
 * Wraps one MPSDetailsData under a non-nullable data field with no default.
 */
package com.garvanix.android.models

data class MPSDetailsResponse(
    val data: MPSDetailsData,
)
