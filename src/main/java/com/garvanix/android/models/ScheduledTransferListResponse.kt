/*
 * Wraps a list of scheduled transfers together with Links and Meta objects.
 */
package com.garvanix.android.models

data class ScheduledTransferListResponse(
    val data: List<ScheduledTransferData>,
    val links: Links,
    val meta: Meta
)
