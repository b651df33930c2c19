package com.ixsafen.android.sdk.capture.internal.ui.countryselection

import com.ixsafen.android.sdk.capture.DocumentType

/**
 * A document type accepted for one issuing country, with the use cases it serves.
 */
data class SupportedDocument(
    val countryAlpha2: String,
    val countryAlpha3: String,
    val countryName: String,
    val documentType: DocumentType,
    val useCases: List<String>,
)
