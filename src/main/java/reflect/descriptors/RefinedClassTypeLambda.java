/*
 * Refinement callback built by SubstitutedTypeProvider. It passes the provider's class descriptor
 * to the refiner's d, then returns the result of invoking the descriptor's c, cast to SimpleType.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class RefinedClassTypeLambda implements Function1 {
    public final SubstitutedTypeProvider descriptor;

    public RefinedClassTypeLambda(SubstitutedTypeProvider abstractClassDescriptor) {
        this.descriptor = abstractClassDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument has to be a KotlinTypeRefiner, or this cast throws ClassCastException.
        KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) obj;
        AbstractClassDescriptor abstractClassDescriptor = this.descriptor.descriptor;
        kotlinTypeRefiner.d(abstractClassDescriptor);
        return (SimpleType) abstractClassDescriptor.c.invoke();
    }
}
