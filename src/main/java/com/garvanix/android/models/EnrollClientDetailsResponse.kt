/*
 * Wraps enrollment details read from the response's top-level data key.
 */
package com.garvanix.android.models

data class EnrollClientDetailsResponse (
    val data: EnrollClientDetailsData
)
