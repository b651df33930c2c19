/*
 * Calls the fragment's onManualFallbackDelayFinished once for each value from the view model's
 * fallback-delay flow, ignoring the value itself.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun collectManualFallbackDelayFinished(
    fragment: DocumentCaptureFragment
) {
    fragment.viewModel.manualFallbackDelayFinished.collect {
        fragment.onManualFallbackDelayFinished()
    }
}
