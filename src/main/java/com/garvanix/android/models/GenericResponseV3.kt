/*
 * Wraps a GenericResponseData payload found under the JSON key data.
 */
package com.garvanix.android.models

data class GenericResponseV3(
    val data: GenericResponseData
)
