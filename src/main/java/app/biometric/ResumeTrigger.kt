/*
 * On a Unit signal, resumes the flow of the subject, which must be a CaptureFlowController.
 */
package app.biometric

import app.functions.ThrowingConsumer

class ResumeTrigger(val subject : Any) : ThrowingConsumer<Any> {

    override fun accept(param1: Any) {

        param1 as Unit

        CaptureFlowController.resumeFlow(subject as CaptureFlowController)
    }
}
