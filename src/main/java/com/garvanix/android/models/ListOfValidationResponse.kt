/*
 * Wraps the validation lists under the top-level JSON key data.
 */
package com.garvanix.android.models

data class ListOfValidationResponse(
    val data: ListOfValidationData
)
