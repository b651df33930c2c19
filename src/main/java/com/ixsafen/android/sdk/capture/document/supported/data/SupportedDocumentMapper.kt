/*
 * Turns the API's supported-documents response into SupportedDocument entries by joining each
 * document to its issuer's entry and then dropping document types listed in
 * NOT_SUPPORTED_DOCUMENTS.
 */
package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments

internal class SupportedDocumentMapper {
    fun mapSupportedDocuments(allSupportedDocuments: SupportedDocuments): List<SupportedDocument> {
        return allSupportedDocuments.docs
            .mapNotNull { document ->
                val issuerInfo = allSupportedDocuments.issuers[document.issuerCountry] ?: return@mapNotNull null
                // Documents whose issuerCountry has no entry in issuers return null and are left
                // out. For example, use cases [A, B] and [B] on two properties become [A, B].
                SupportedDocument(
                    issuerInfo.alpha2,
                    document.issuerCountry,
                    issuerInfo.displayName,
                    document.docType,
                    // distinct use cases across all document properties
                    document.properties.map { it.useCases }.flatten().toSet().toList()
                )
            }.filter {
                isSupportedDocument(it)
            }
    }

    private fun isSupportedDocument(supportedDocument: SupportedDocument): Boolean {
        // The filter runs after mapping, so excluded types still need a known issuer before they
        // are removed.
        return supportedDocument.documentType !in NOT_SUPPORTED_DOCUMENTS
    }
}
