/*
 * Builds a new LazyJavaClassDescriptor from node. It copies node's resolver components field by
 * field into a fresh JavaResolverComponents and wraps them in a new context that reuses the outer
 * context's b and c. It then passes node's own f_4() and i values, with constantTypes in the
 * fourth position.
 */
package garmevan

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

class LazyJavaClassCopier(val node: LazyJavaClassDescriptor, val constantTypes: ClassDescriptor) :
    () -> LazyJavaClassDescriptor {

    override fun invoke(): LazyJavaClassDescriptor {
        val outerContext = node.k
        val outer = outerContext.a
        // Copies the resolver components into a fresh set, leaving out the one held in field g
        val components = JavaResolverComponents(
            outer.a,
            outer.b,
            outer.c,
            outer.d,
            outer.e,
            outer.f,
            outer.h,
            outer.i,
            outer.j,
            outer.k,
            outer.l,
            outer.m,
            outer.n,
            outer.o,
            outer.p,
            outer.q,
            outer.r,
            outer.s,
            outer.t,
            outer.u,
            outer.v,
            outer.w,
        )
        // The same lazy object is passed on rather than re-created, so both contexts share one
        // qualifier computation.
        @Suppress("UNCHECKED_CAST")
        val context = LazyJavaResolverContext(
            components,
            outerContext.b,
            outerContext.c as Lazy<JavaTypeQualifiersByElementType?>
        )
        return LazyJavaClassDescriptor(
            context,
            node.f_4(),
            node.i,
            constantTypes,
        )
    }
}
