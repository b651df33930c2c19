/*
 * Computes the type of a class descriptor. When ErrorUtils.f flags the class, the result is an
 * error type of kind UNABLE_TO_SUBSTITUTE_TYPE labelled with the descriptor's toString().
 * Otherwise TypeUtils.l receives the descriptor's k(), its B0() member scope and a
 * RefinedClassTypeLambda bound to this provider, through which the lambda reaches the same
 * descriptor.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class SubstitutedTypeProvider implements Function0 {
    public final AbstractClassDescriptor descriptor;

    public SubstitutedTypeProvider(AbstractClassDescriptor abstractClassDescriptor) {
        this.descriptor = abstractClassDescriptor;
    }

    @Override
    public final Object invoke() {
        AbstractClassDescriptor classDescriptor = this.descriptor;
        MemberScope memberScope = classDescriptor.B0();
        RefinedClassTypeLambda refineFunction = new RefinedClassTypeLambda(this);
        ErrorType errorType = TypeUtils.a;
        if (ErrorUtils.f(classDescriptor)) {
            // Error classes never reach TypeUtils.l, so the refine lambda is not used on this
            // path.
            return ErrorUtils.c(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, classDescriptor.toString());
        }
        return TypeUtils.l(classDescriptor.k(), memberScope, refineFunction);
    }
}
