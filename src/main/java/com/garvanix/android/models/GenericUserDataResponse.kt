/*
 * Wraps a GenericUserData payload found under the JSON key data.
 */
package com.garvanix.android.models

data class GenericUserDataResponse(
    val data : GenericUserData
)
