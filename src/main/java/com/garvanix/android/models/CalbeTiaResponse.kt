/*
 * Wraps a list of CalbeTiaAccount records together with their Links and Meta objects.
 */
package com.garvanix.android.models

data class CalbeTiaResponse(
    val data: List<CalbeTiaAccount>,
    val links: Links,
    val meta: Meta
)
