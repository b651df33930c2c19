/*
 * A property reference on OnActivityResult whose get returns the receiver's captureResult, where a
 * receiver of any other type makes the cast throw.
 */
package app.biometric

import app.capture.flow.FlowEvent
import kotlin.jvm.internal.PropertyReference1Impl

internal object ShowIntroPropertyAccessor : PropertyReference1Impl(
    FlowEvent.OnActivityResult::class.java,
    hhk.g_2.a(17687),
    hhk.g_2.a(17686),
    0
) {
    override fun get(receiver: Any?): Any? {
        val intro = receiver as FlowEvent.OnActivityResult
        return intro.captureResult
    }
}
