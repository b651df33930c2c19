/*
 * Matches only types whose classifier is a type parameter declared by a type alias.
 */
package app.typecheck

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal object TypeParamOfAliasFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        // The safe cast turns any other classifier into null, and null returns false.
        val classifier = type.constructor.declarationDescriptor as? TypeParameterDescriptor

        val container = classifier?.containingDeclaration ?: return false
        // For example, T in typealias Box<T> = List<T> gives true, but a class's own T gives
        // false.
        return container is TypeAliasDescriptor
    }
}
