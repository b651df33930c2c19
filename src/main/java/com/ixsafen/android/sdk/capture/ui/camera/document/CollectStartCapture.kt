/*
 * Starts capture on the fragment for every emission of the view model's startCapture flow.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun collectStartCapture(
    fragment: DocumentCaptureFragment
) {
    fragment.viewModel.startCapture.collect {
        fragment.startCapture()
    }
}
