/*
 * Wraps the parsed ValidateClientData held under the response's data key.
 */
package com.garvanix.android.models

data class ValidateClientResponse(
    val data: ValidateClientData,
)
