/*
 * Pairs a list of sending modes with its links and meta objects.
 */
package com.garvanix.android.models

data class SendingModeListResponse(

    val data: List<SendingModeData>,

    val links: Links,

    val meta: Meta
)
