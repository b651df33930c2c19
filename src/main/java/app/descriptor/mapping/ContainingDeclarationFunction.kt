/*
 * Returns the declaration that directly contains the given descriptor, or null when the descriptor
 * has no container.
 */
package app.descriptor.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object ContainingDeclarationFunction : Function1<DeclarationDescriptor, DeclarationDescriptor?> {
    override fun invoke(descriptor: DeclarationDescriptor): DeclarationDescriptor? {
        return descriptor.containingDeclaration
    }
}
