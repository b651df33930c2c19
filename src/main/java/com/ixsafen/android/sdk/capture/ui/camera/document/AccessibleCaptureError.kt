/*
 * Reports a failed accessible capture by emitting NoRectDetected to the accessible rectangle
 * detection flow.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult

private suspend fun DocumentCaptureViewModel.handleAccessibleCaptureError() {
    accessibleCaptureRectangleDetection.emit(RectDetectionResult.NoRectDetected)
}
