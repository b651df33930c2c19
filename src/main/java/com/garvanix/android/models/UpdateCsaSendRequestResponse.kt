/*
 * Envelope whose data key, matched by property name, holds the send-request details.
 */
package com.garvanix.android.models

data class UpdateCsaSendRequestResponse(
        val data: UpdateCsaSendRequestData
)
