/*
 * Exposes the fragment's live validation bubble visibility observation as a suspend function
 * object.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal class LiveValidationBubbleObserver(
    private val fragment: DocumentCaptureFragment,
) {
    suspend operator fun invoke() {
        fragment.observeLiveValidationBubbleVisibility()
    }
}
