/*
 * Exposes a property reference whose get reads captureResult from an activity-result flow event.
 */
package app.biometric

import app.capture.flow.FlowEvent
import kotlin.jvm.internal.PropertyReference1Impl
import strings.StringLookup

class AnswerValueAccessor(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(t: Any?): Any? {

        // The argument must be a FlowEvent.OnActivityResult; any other type makes this cast throw
        // ClassCastException.
        return (t as FlowEvent.OnActivityResult).captureResult
    }

    companion object {
        @JvmField
        val INSTANCE: AnswerValueAccessor

        init {
            // The shared instance takes its property name and signature from StringLookup by
            // numeric id, with flags 0.
            val signature = StringLookup.stringFromId(8753)
            INSTANCE = AnswerValueAccessor(
                FlowEvent.OnActivityResult::class.java,
                StringLookup.stringFromId(8754),
                signature,
                0
            )
        }
    }
}
