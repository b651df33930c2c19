/*
 * Wraps a response whose data field, declared non-null, holds COPDetailsData.
 */
package com.garvanix.android.models

data class CopResponse(
    val data: COPDetailsData
)
