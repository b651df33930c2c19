/*
 * On each Unit signal, sets the presenter's flow state to the Finished navigation state.
 */
package app.biometric

import kotlin.Unit
import app.capture.flow.NavState
import app.functions.ThrowingConsumer

internal class NavigateBackConsumer(
    private val presenter: CaptureFlowController
) : ThrowingConsumer<Unit> {
    override fun accept(value: Unit) = with(presenter) { _flowState.navigateTo(NavState.Finished) }
}
