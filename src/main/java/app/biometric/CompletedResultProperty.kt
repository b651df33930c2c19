/*
 * Property reference whose get reads avcResult from an AvcHostFragmentResult receiver, so the
 * field can be passed where a Kotlin property reference is expected.
 */
package app.biometric

import app.capture.flow.FlowEvent
import app.resources.StringLookup
import kotlin.jvm.internal.PropertyReference1Impl

object CompletedResultProperty : PropertyReference1Impl(
    FlowEvent.FragmentResult.AvcHostFragmentResult::class.java, StringLookup.get(11591), StringLookup.get(11590), 0
) {

    override fun get(receiver: Any?): Any? {

        // A receiver of any other type, or null, makes this cast throw.
        receiver as FlowEvent.FragmentResult.AvcHostFragmentResult

        return receiver.avcResult
    }
}
