/*
 * Passes only CaptureEvent.Dismissed, so subscribers see just capture dismissals.
 */
package app.biometric

import app.capture.event.CaptureEvent
import io.reactivex.rxjava3.functions.Predicate

object CancelEventFilter : Predicate<CaptureEvent> {

    override fun test(t: CaptureEvent): Boolean {

        return t is CaptureEvent.Dismissed
    }
}
