/*
 * Optional message payload; message is null when not set.
 */
package com.garvanix.android.models

data class GenericResponseData(
    val message : String? = null
)
