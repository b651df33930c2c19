/*
 * Turns each NFC state into a flow action. Skipped returns navigation to idle, and Failed emits a
 * ShowNfc effect carrying the document's format, type, arguments, country and side. Cancelled
 * exits the flow with the NFC-required reason.
 */
package app.biometric

import app.capture.flow.FlowEffect
import app.capture.flow.NavState
import app.factory.CaptureContext.NfcState
import app.functions.ThrowingConsumer

internal class NfcEventConsumer(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<Any> {
    override fun accept(value: Any) = with(presenter) {
        // Any value that is not an NfcState makes this cast throw ClassCastException.
        value as NfcState
        return@with when (value) {
            NfcState.Skipped -> {
                _flowState.navigateTo(NavState.Idle)
                Unit
            }
            is NfcState.Failed -> {
                effects.onNext(
                    FlowEffect.ShowNfc(
                        format = value.format,
                        documentType = value.type,
                        arguments = value.arguments,
                        countryCode = value.country,
                        side = value.side,
                    )
                )
                Unit
            }
            is NfcState.Cancelled -> {
                effects.onNext(
                    FlowEffect.Exit.ExitFlowEvent(FlowEffect.Exit.ExitFlowEvent.ExitReason.EXIT_NFC_REQUIRED_FLOW)
                )
                Unit
            }
        }
    }
}
