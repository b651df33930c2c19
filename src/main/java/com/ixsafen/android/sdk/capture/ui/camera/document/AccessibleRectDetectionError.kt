package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult

/**
 * Emits [RectDetectionResult.NoRectDetected] to the accessible capture detection flow when detection fails.
 */
internal suspend fun DocumentCaptureViewModel.onAccessibleRectDetectionError() {
    // A detection failure reaches collectors as no rectangle, not as an error.
    accessibleCaptureRectangleDetection.emit(RectDetectionResult.NoRectDetected)
}
