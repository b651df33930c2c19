/*
 * A function that takes a refiner and always returns null; its only effect is to call f on the
 * stored descriptor and, if that result is not null, pass it to the refiner's b.
 */
package app.reflect.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.f
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class ClassIdRegistrar(
    val descriptor: ClassDescriptor,
    substitution: RawSubstitution,
    type: SimpleType?,
    attributes: JavaTypeAttributes
) : (KotlinTypeRefiner) -> Any? {
    override fun invoke(refiner: KotlinTypeRefiner): Any? {
        val attributes = RawSubstitution.d
        val id = f(descriptor)
        // The refiner is asked for the class, but its answer is not used
        if (id != null) {
            refiner.b(id)
        }
        return null
    }
}
