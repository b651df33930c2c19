/*
 * Waits for the bubble's reading time, then switches it to the SOFT_LOCK state.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.validation.IxsafenCaptureValidationBubble
import kotlinx.coroutines.delay

internal suspend fun softLockAfterReadingTime(
    readingTimeBubble: IxsafenCaptureValidationBubble
) {
    // If the calling coroutine is cancelled during this wait, the state change never happens; a
    // zero or negative time skips the wait.
    delay(readingTimeBubble.readingTimeMilliseconds())
    readingTimeBubble.setState(IxsafenCaptureValidationBubble.State.SOFT_LOCK)
}
