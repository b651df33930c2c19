/*
 * Wraps a UITFDetailsData payload found under the JSON "data" key.
 */
package com.garvanix.android.models

data class UITFDetailsResponse(
    val data: UITFDetailsData
)
