package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

/**
 * An issuing country: its ISO alpha-2 code and the name shown for it.
 */
@Serializable
data class DocumentIssuer(
    val alpha2: String,
    val displayName: String,
)
