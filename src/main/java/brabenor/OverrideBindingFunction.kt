/*
 * Adapts a one-argument callback so that each descriptor it receives is reported to the strategy's
 * inheritanceConflict together with the member fixed at construction, passing that member first.
 */
package brabenor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy

internal class OverrideBindingFunction(
    private val nonReportingOverrideStrategy: NonReportingOverrideStrategy,
    private val member: CallableMemberDescriptor
) : Function1<CallableMemberDescriptor, Unit> {

    override fun invoke(descriptor: CallableMemberDescriptor) {
        nonReportingOverrideStrategy.inheritanceConflict(member, descriptor)
    }
}
