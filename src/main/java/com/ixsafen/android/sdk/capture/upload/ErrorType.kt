package com.ixsafen.android.sdk.capture.upload

/**
 * Why a captured image was rejected, by the device's checks or by the upload's validation.
 */
sealed class ErrorType {
    object Barcode : ErrorType()
    object Blur : ErrorType()
    object Cutoff : ErrorType()
    object Document : ErrorType()
    object Glare : ErrorType()
    object NoFace : ErrorType()
    object MultipleFaces : ErrorType()
    object PhotoOfScreen : ErrorType()
    object Screenshot : ErrorType()
    object Photocopy : ErrorType()
    object Scan : ErrorType()
}
