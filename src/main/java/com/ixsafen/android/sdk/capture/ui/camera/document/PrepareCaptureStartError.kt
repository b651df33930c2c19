package com.ixsafen.android.sdk.capture.ui.camera.document

/**
 * Marks image processing as finished when starting the capture fails.
 */
private suspend fun DocumentCaptureViewModel.onPrepareCaptureStartError() {
    // Marked finished even on failure, so processing is not left pending.
    imageProcessingFinished.d(true)
}
