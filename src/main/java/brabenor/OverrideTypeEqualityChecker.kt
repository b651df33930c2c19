/*
 * Gives the type checker a constructor equality that also treats two type parameters as equal when
 * the override equivalence check accepts them, passing strictness through and matching their
 * owners with OverrideParamMatcher.
 */
package brabenor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

internal class OverrideTypeEqualityChecker(
    private val subDescriptor: CallableDescriptor,
    private val superDescriptor: CallableDescriptor,
    private val strict: Boolean
) : KotlinTypeChecker.TypeConstructorEquality {

    override fun equals(first: TypeConstructor, second: TypeConstructor): Boolean {
        // Identical constructors are equal at once, without consulting any descriptor.
        if (first == second) return true

        val descriptor1 = first.declarationDescriptor
        val descriptor2 = second.declarationDescriptor

        // Any other pair, such as two distinct class constructors or a null declarationDescriptor,
        // fails the type checks and counts as unequal.
        return (descriptor1 is TypeParameterDescriptor && descriptor2 is TypeParameterDescriptor &&
                DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent(
                    descriptor1, descriptor2, strict, OverrideParamMatcher(subDescriptor, superDescriptor)
                ))
    }
}
