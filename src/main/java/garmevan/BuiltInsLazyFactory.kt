/*
 * Produces a value on demand, and id picks what that value is. Because receiver and argument are
 * cast to different types in each branch, a caller must pair them with the matching id or the
 * casts throw ClassCastException. Id 0 builds a class descriptor, and every other id resolves type
 * qualifiers against a set of annotations.
 */
package garmevan

import Dg.j_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/**
 * Lazy value selected by [id]: 0 builds the Cloneable interface descriptor,
 * any other id resolves type qualifiers for a set of annotations.
 */
class BuiltInsLazyFactory(
    val id: Int,
    val receiver: Any,
    val argument: Any
) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            // Id 0 needs a JvmBuiltInClassDescriptorFactory as receiver and a
            // LockBasedStorageManager as argument.
            0 -> {
                val factory = receiver as JvmBuiltInClassDescriptorFactory
                val module = factory.a
                val containingDeclaration = factory.b.invoke(module)
                val storageManager = argument as LockBasedStorageManager
                // The descriptor is an abstract interface named
                // JvmBuiltInClassDescriptorFactory.g, placed in the declaration that factory.b
                // returns for the module.
                val descriptor = ClassDescriptorImpl(
                    containingDeclaration,
                    JvmBuiltInClassDescriptorFactory.g,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    j_2.c(module.d.e()),
                    storageManager
                )
                // Hands I0 a CloneableClassScope bound to the same storage manager and descriptor,
                // together with an empty set and null.
                descriptor.I0(CloneableClassScope(storageManager, descriptor), emptySet(), null)
                return descriptor
            }
            else -> {
                // Any non-zero id needs a LazyJavaResolverContext as receiver and Annotations as
                // argument.
                val context = receiver as LazyJavaResolverContext
                val annotations = argument as Annotations
                // Reading the lazy value here forces it, and the lazy must yield non-null
                // qualifiers for the cast to succeed.
                val qualifiers = (context.c as Lazy<*>).value as JavaTypeQualifiersByElementType
                return context.a.q.b(qualifiers, annotations)
            }
        }
    }
}
