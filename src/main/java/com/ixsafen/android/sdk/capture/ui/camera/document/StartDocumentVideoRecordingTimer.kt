package com.ixsafen.android.sdk.capture.ui.camera.document

import Ih.z0_2

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.delayUntil

import hhk.g_2

import kotlinx.coroutines.delay

/**
 * Waits for a valid recording, enables the torch part-way through when its turn-on time lies within
 * the video length, and always stops the document recording at the end.
 */
private suspend fun DocumentCaptureViewModel.startDocumentVideoRecordingTimer(
        recordingTimeoutMs: Long,
        torchTurnOnTimeMs: Long,
        videoLengthMs: Long,
        hasValidRecording: () -> Boolean
) {
    try {
        recordingTimeoutMs.delayUntil(condition = { hasValidRecording() })
        // The torch is used only when 1 <= turn-on time < video length; e.g. 2000 of 5000 enables
        // it at 2000, then waits 3000.
        when (torchTurnOnTimeMs in 1L until videoLengthMs) {
            true -> {
                delay(torchTurnOnTimeMs)
                _shouldEnableTorch.value = true
                delay(videoLengthMs - torchTurnOnTimeMs)
            }
            else -> delay(videoLengthMs)
        }
    } catch (e: z0_2) {
        onErrorVideoTaking()
        Timber.e(e, g_2.a(22236))
    } finally {
        // Runs after success, z0_2, other errors or cancellation, so recording is always stopped.
        stopDocumentRecording()
    }
}
