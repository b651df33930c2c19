package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult

/**
 * Forwards each rectangle detection result to the accessible capture detection flow.
 */
internal suspend fun DocumentCaptureViewModel.onAccessibleRectDetection(result: RectDetectionResult) {
    // Every result, including no-rect outcomes, is passed on unchanged and in order.
    accessibleCaptureRectangleDetection.emit(result)
}
