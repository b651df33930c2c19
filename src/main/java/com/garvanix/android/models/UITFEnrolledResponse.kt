/*
 * Wraps a UITFEnrolled under the JSON key data, matched by property name.
 */
package com.garvanix.android.models

data class UITFEnrolledResponse constructor(
    val data: UITFEnrolled
)
