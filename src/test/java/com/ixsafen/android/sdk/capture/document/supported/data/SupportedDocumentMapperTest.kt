package com.ixsafen.android.sdk.capture.document.supported.data

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.api.client.data.DocumentIssuer
import com.ixsafen.api.client.data.SupportedDocument
import com.ixsafen.api.client.data.SupportedDocuments
import org.junit.Assert.assertEquals
import org.junit.Test

/** Document selection offers only documents of a known issuer and of a supported type. */
class SupportedDocumentMapperTest {

    @Test
    fun keepsKnownIssuersAndSupportedTypesWithTheirUseCases() {
        val documents = SupportedDocuments(
            docs = listOf(
                SupportedDocument("PHL", DocumentType.PASSPORT, listOf(
                    SupportedDocument.Properties(listOf("kyc")),
                    SupportedDocument.Properties(listOf("kyc", "poa")),
                )),
                SupportedDocument("PHL", DocumentType.VISA),
                SupportedDocument("XXX", DocumentType.DRIVING_LICENCE),
            ),
            issuers = mapOf("PHL" to DocumentIssuer("PH", "Philippines")),
        )

        val result = SupportedDocumentMapper().mapSupportedDocuments(documents)

        assertEquals(1, result.size)
        assertEquals(DocumentType.PASSPORT, result[0].documentType)
        assertEquals("PH", result[0].countryAlpha2)
        assertEquals(listOf("kyc", "poa"), result[0].useCases)
    }
}
