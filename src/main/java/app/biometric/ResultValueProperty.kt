/*
 * Property reference whose get reads captureResult from a FlowEvent.OnActivityResult receiver; any
 * other receiver type makes the cast in get throw.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.resources.StringLookup
import kotlin.jvm.internal.PropertyReference1Impl

object ResultValueProperty : PropertyReference1Impl(
    FlowEvent.OnActivityResult::class.java, StringLookup.get(15682), StringLookup.get(15681), 0
) {

    override fun get(receiver: Any?): Any? {

        receiver as FlowEvent.OnActivityResult

        return receiver.captureResult
    }
}
