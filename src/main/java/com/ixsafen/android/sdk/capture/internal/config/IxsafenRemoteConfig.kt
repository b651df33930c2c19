/* Stand-in: the capture SDK's remote configuration (outside code, not rebuilt); holds the values it is given. */
package com.ixsafen.android.sdk.capture.internal.config

import app.capture.CaptureTypeBase

class IxsafenRemoteConfig(
    /** Waiting time after each capture kind, in milliseconds. */
    val studioWaitingScreensTimeThresholds: Map<CaptureTypeBase, Long> = emptyMap(),
    val motionExperiment: MotionExperiment = MotionExperiment(false),
    val enableWebModuleBasedPoa: Boolean = false,
) {
    class MotionExperiment(val isEnabled: Boolean)
}
