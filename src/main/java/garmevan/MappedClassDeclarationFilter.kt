/*
 * Accepts only members whose kind is DECLARATION, and for those the answer comes from the
 * customizer's mapper applied to the member's owner. Every other kind gives false.
 */
package garmevan

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class MappedClassDeclarationFilter(val customizer: JvmBuiltInsCustomizer) : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(element: CallableMemberDescriptor): Boolean {
        if (element.g() == CallableMemberDescriptor.Kind.DECLARATION) {
            val mapper = customizer.b
            // The owner must be a ClassDescriptor, otherwise this cast throws.
            val owner = element.f_4() as ClassDescriptor
            return mapper.b(owner)
        }
        return false
    }
}
