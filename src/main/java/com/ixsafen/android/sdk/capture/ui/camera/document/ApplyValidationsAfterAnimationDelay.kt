package com.ixsafen.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.delay

/**
 * Waits for the given animation delay, hides the video recording info and then either validates
 * the captured image or finishes the proof of address capture with it.
 */
private suspend fun DocumentCaptureViewModel.applyValidationsAfterAnimationDelay(animationDelayMs: Long) {
    delay(animationDelayMs)
    _showVideoRecordingInfo.value = DocumentCaptureViewModel.VideoRecordingEvent(false)
    // Without a captured image the recording info is still hidden, but neither validation nor
    // completion runs.
    val image = capturedImage ?: return
    if (!isProofOfAddress) applyValidationsFlow.d(image) else onCaptureForProofOfAddressDone(image)
}
