/*
 * Response pairing a DynamicMessageData payload under data with a message.
 */
package com.garvanix.android.models

data class GenericResponse(
    val data: DynamicMessageData,
    val message : String
)
