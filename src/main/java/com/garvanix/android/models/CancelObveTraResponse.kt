/*
 * Response model with a single success flag read from the body.
 */
package com.garvanix.android.models

data class CancelObveTraResponse(
    val success: Boolean
) {
}
