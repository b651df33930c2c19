/*
 * Matches types whose classifier is a type alias or a type parameter.
 */
package app.typecheck

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal object AliasOrTypeParamFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val classifier = type.constructor.declarationDescriptor
        // A classifier that is a class, or that is null, yields false. For example, T matches, but
        // List<T> does not.
        return classifier is TypeAliasDescriptor || classifier is TypeParameterDescriptor
    }
}
