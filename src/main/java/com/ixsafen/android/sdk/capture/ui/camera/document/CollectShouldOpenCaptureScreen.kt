/*
 * Opens the capture screen each time shouldOpenCaptureScreen emits, ignoring the emitted value and
 * suspending while it collects.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun collectShouldOpenCaptureScreen(
    fragment: DocumentCaptureFragment
) {
    fragment.viewModel.shouldOpenCaptureScreen.collect {
        fragment.openCaptureScreen()
    }
}
