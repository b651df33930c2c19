/*
 * Updates the shared flags subject from each capture step, marking it cancelled only for a
 * CancelledStep and carrying the active and paused values over unchanged.
 */
package app.biometric

import app.capture.flow.Flags
import app.functions.ThrowingConsumer
import app.workflow2.CaptureStep

internal class CaptureFlagConsumer(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<CaptureStep> {
    override fun accept(value: CaptureStep): Unit = with(presenter) {
        // Before any flags have been emitted, all three start out false.
        val previous = flags.value ?: Flags(
            active = false,
            paused = false,
            cancelled = false,
        )
        flags.onNext(
            Flags(
                active = previous.active,
                paused = previous.paused,
                cancelled = value is CaptureStep.CancelledStep,
            )
        )
    }
}
