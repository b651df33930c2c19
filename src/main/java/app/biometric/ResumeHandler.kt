/*
 * Consumer that takes a Unit signal and resumes the flow of its controller.
 */
package app.biometric

import app.functions.ThrowingConsumer

class ResumeHandler(val presenter: CaptureFlowController) : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        param1 as Unit

        CaptureFlowController.resumeFlow(presenter)
    }
}
