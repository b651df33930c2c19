/*
 * Wraps a ValidateBiller that Gson reads from the response's "data" key.
 */
package com.garvanix.android.models

data class ValidateBillerResponse(

        val data : ValidateBiller
)
