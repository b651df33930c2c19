/*
 * Wraps the lookup of a callable member's overridden descriptors in a one-argument function value,
 * returning them as an iterable to whoever calls it.
 */
package app.descriptor.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class OverriddenDescriptorFunction : Function1<CallableMemberDescriptor, Iterable<CallableMemberDescriptor>> {
    override fun invoke(callableMemberDescriptor: CallableMemberDescriptor): Iterable<CallableMemberDescriptor> {
        return callableMemberDescriptor.overriddenDescriptors
    }
}
