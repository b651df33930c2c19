/*
 * Collects the view model's button-visibility flow into a CaptureButtonVisibilityCollector,
 * suspending until that collection ends or is cancelled.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun collectCaptureButtonVisibility(
    fragment: DocumentCaptureFragment
) {
    fragment.viewModel.captureButtonVisibility.collect(
        CaptureButtonVisibilityCollector(fragment)
    )
}
