/*
 * For each finished image-processing event, hides the progress indicator first and then opens the
 * preview with the event's image and mirroring flag.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun collectImageProcessingFinished(
    fragment: DocumentCaptureFragment
) {
    fragment.viewModel.imageProcessingFinished.collect { event ->
        fragment.hideProgressIndicator()
        fragment.showPreviewScreen(event.image, event.isMirrored)
    }
}
