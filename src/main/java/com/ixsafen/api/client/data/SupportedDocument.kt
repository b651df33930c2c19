package com.ixsafen.api.client.data

import com.ixsafen.android.sdk.capture.DocumentType
import kotlinx.serialization.Serializable

/**
 * A document type the API accepts from an issuing country (ISO alpha-3), with its properties.
 */
@Serializable
data class SupportedDocument(
    val issuerCountry: String,
    val docType: DocumentType,
    val properties: List<Properties> = emptyList(),
) {
    /** The use cases one variant of the document serves. */
    @Serializable
    data class Properties(
        val useCases: List<String> = emptyList(),
    )
}
