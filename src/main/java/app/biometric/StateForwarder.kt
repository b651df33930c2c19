/*
 * Pushes each received navigation state onto the controller's state subject, unchanged and in
 * arrival order.
 */
package app.biometric

import app.capture.flow.NavState
import io.reactivex.rxjava3.functions.Consumer

internal class StateForwarder(@JvmField val presenter: CaptureFlowController) :
    Consumer<NavState> {

    override fun accept(t: NavState) {

        presenter.stateSubject().onNext(t)
    }
}
