/*
 * Turns document-processing results into one user-facing error descriptor and decides which
 * document and country pairs allow a folded format. Error checks run in a fixed order: blur, then
 * MRZ, then barcode, then face.
 */
package com.ixsafen.android.sdk.capture.utils

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.errors.ErrorDescriptor
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.upload.ErrorType

@InternalIxsafenApi
object DocumentUtils {
    /**
     * Passports get their own MRZ title, and every other type shares a second title. Both use the
     * same detail text.
     */
    private fun mrzWarningForDocumentType(documentType: DocumentType): ErrorDescriptor {
        val title = when (documentType) {
            DocumentType.PASSPORT -> R.string.ixsafen_doc_capture_alert_no_mrz_title
            else -> R.string.ixsafen_doc_capture_alert_no_mrz3_title
        }

        return ErrorDescriptor(title, R.string.ixsafen_doc_capture_alert_no_mrz_detail)
    }

    internal fun getErrorDescriptorForProcessingResult(
        results: DocumentProcessingResults,
        documentType: DocumentType,
        isMrzDetectionEnabled: Boolean
    ): ErrorDescriptor? {
        // Only the first failing check is reported, so blur wins over MRZ, MRZ over barcode, and
        // barcode over face. Null means every check passed.
        val error = when {
            results.blurResults.hasBlur ->
                ErrorType.Blur
            // This branch returns directly because its descriptor depends on the document type,
            // not on an ErrorType. It is skipped when MRZ detection is off.
            !results.mrzValidationResult.isValid and isMrzDetectionEnabled ->
                return mrzWarningForDocumentType(documentType)
            !results.barcodeResults.isValid -> ErrorType.Barcode
            !results.faceOnDocumentDetectionResult.isValid -> ErrorType.NoFace
            else -> null
        }
        return error?.let { mapErrorType(it) }
    }

    /**
     * Only French or German driving licences and Italian or South African identity cards qualify.
     * A null type, a null country or any other pair yields false.
     */
    internal fun isFoldedFormatSupported(documentType: DocumentType?, countryCode: CountryCode?): Boolean {
        return when (documentType) {
            DocumentType.DRIVING_LICENCE -> countryCode in listOf(CountryCode.FR, CountryCode.DE)
            DocumentType.NATIONAL_IDENTITY_CARD -> countryCode in listOf(CountryCode.IT, CountryCode.ZA)
            else -> false
        }
    }
}
