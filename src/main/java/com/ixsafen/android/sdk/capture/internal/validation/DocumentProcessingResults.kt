package com.ixsafen.android.sdk.capture.internal.validation

/**
 * What the on-device checks found in a captured document image.
 */
internal data class DocumentProcessingResults(
    val blurResults: BlurResults,
    val mrzValidationResult: MrzValidationResult,
    val barcodeResults: BarcodeResults,
    val faceOnDocumentDetectionResult: FaceOnDocumentDetectionResult,
) {
    /** Whether the image is too blurred to read. */
    data class BlurResults(val hasBlur: Boolean)

    /** Whether the machine-readable zone was found and its check digits hold. */
    data class MrzValidationResult(val isValid: Boolean)

    /** Whether the barcode the document should carry was found. */
    data class BarcodeResults(val isValid: Boolean)

    /** Whether the portrait the document should carry was found. */
    data class FaceOnDocumentDetectionResult(val isValid: Boolean)
}
