/*
 * Pairing predicate for the type-parameter check: it is true only when the first argument equals
 * the sub-descriptor and the second equals the super-descriptor, so swapped or null arguments give
 * false.
 */
package brabenor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

internal class OverrideParamMatcher(
    private val subDescriptor: CallableDescriptor,
    private val superDescriptor: CallableDescriptor
) : Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean> {

    override fun invoke(first: DeclarationDescriptor?, second: DeclarationDescriptor?): Boolean =
        (first == subDescriptor && second == superDescriptor)
}
