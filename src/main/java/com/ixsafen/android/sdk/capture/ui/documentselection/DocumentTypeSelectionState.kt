/*
 * Sealed states for choosing a document: each state after the first keeps the chosen country, and
 * a failed document load is a state of its own.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal sealed interface DocumentTypeSelectionState {
    object NoCountrySelected : DocumentTypeSelectionState
    data class CountrySelected(
        val countryCode: CountryCode,
    ) : DocumentTypeSelectionState

    /**
     * The generic title and pages are nullable, so this selection can be built without them.
     */
    data class DocumentTypeSelected(
        val countryCode: CountryCode,
        val documentType: DocumentType,
        val genericDocTitle: String?,
        val genericDocPages: DocumentPages?,
    ) : DocumentTypeSelectionState

    object LoadingDocumentsFailed : DocumentTypeSelectionState
}
