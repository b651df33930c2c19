/*
 * Navigation state: idle, finished, cancelled, or active at one CaptureStep.
 */
package app.capture.flow

import app.workflow2.CaptureStep

sealed class NavState {

    object Idle : NavState()
    object Finished : NavState()
    object Cancelled : NavState()

    data class Active(
        val state: CaptureStep
    ) : NavState()

}
