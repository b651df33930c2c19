/*
 * Serializable catalogue pairing supported documents with their issuers, keyed by string.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportedDocuments(
    val docs: List<SupportedDocument>,
    val issuers: Map<String, DocumentIssuer>,
)
