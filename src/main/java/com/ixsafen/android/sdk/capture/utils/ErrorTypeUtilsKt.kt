/*
 * Maps each capture error type to a pair of string resources for showing to the user, title first
 * and detail second. Each call builds a new ErrorDescriptor. The photo-of-screen, screenshot,
 * photocopy and scan types share one detail text and differ only in title. Any type not listed
 * falls back to a generic network title with a generic detail.
 */
package com.ixsafen.android.sdk.capture.utils

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.errors.ErrorDescriptor
import com.ixsafen.android.sdk.capture.upload.ErrorType

/**
 * DocumentUtils uses this for blur, barcode and no-face results. Passing the same
 * title-then-detail order keeps these descriptors consistent with the MRZ warning built there.
 */
fun mapErrorType(errorType: ErrorType): ErrorDescriptor {
    return when (errorType) {
        ErrorType.Barcode ->
            ErrorDescriptor(
                R.string.ixsafen_doc_capture_alert_no_barcode_title,
                R.string.ixsafen_doc_capture_alert_no_barcode_detail
            )
        // Blur, cutoff, document and multiple-face errors use confirmation-screen strings. Barcode
        // and glare use capture-screen strings.
        ErrorType.Blur ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_blur_title,
                R.string.ixsafen_doc_confirmation_alert_blur_detail
            )
        ErrorType.Cutoff ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_crop_title,
                R.string.ixsafen_doc_confirmation_alert_crop_detail
            )
        ErrorType.Document ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_no_doc_title,
                R.string.ixsafen_doc_confirmation_alert_no_doc_detail
            )
        ErrorType.Glare ->
            ErrorDescriptor(
                R.string.ixsafen_doc_capture_alert_glare_title,
                R.string.ixsafen_doc_capture_alert_glare_detail
            )
        // NoFace, raised by DocumentUtils when no face is found on a document, reuses the selfie
        // confirmation strings.
        ErrorType.NoFace ->
            ErrorDescriptor(
                R.string.ixsafen_selfie_confirmation_alert_no_face_title,
                R.string.ixsafen_selfie_confirmation_alert_no_face_detail
            )
        ErrorType.MultipleFaces ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_multi_face_title,
                R.string.ixsafen_doc_confirmation_alert_multi_face_detail
            )
        // This branch and the screenshot, photocopy and scan branches below all point at the same
        // odp detail string, so only the title tells them apart.
        ErrorType.PhotoOfScreen ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_odp_photo_of_screen_title,
                R.string.ixsafen_doc_confirmation_alert_odp_detail
            )
        ErrorType.Screenshot ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_odp_screenshot_title,
                R.string.ixsafen_doc_confirmation_alert_odp_detail
            )
        ErrorType.Photocopy ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_odp_photocopy_title,
                R.string.ixsafen_doc_confirmation_alert_odp_detail
            )
        ErrorType.Scan ->
            ErrorDescriptor(
                R.string.ixsafen_doc_confirmation_alert_odp_scan_title,
                R.string.ixsafen_doc_confirmation_alert_odp_detail
            )
        else ->
            ErrorDescriptor(
                R.string.ixsafen_generic_error_network_title,
                R.string.ixsafen_generic_error_detail
            )
    }
}
