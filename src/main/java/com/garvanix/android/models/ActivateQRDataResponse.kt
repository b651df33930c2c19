/*
 * Wraps the activation payload in a response with a success flag that defaults to false.
 */
package com.garvanix.android.models

data class ActivateQRDataResponse(
    val success: Boolean? = false,

    val data: ActivateQRContentData
)
