/*
 * Builds a new InnerClassesScopeWrapper around the class descriptor's unsubstituted member scope
 * on every call. Nothing is cached here, so any caching is left to the caller.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.InnerClassesScopeWrapper;

public final class InnerClassesScopeProvider implements Function0 {
    public final AbstractClassDescriptor descriptor;

    public InnerClassesScopeProvider(AbstractClassDescriptor abstractClassDescriptor) {
        this.descriptor = abstractClassDescriptor;
    }

    @Override
    public final Object invoke() {
        return new InnerClassesScopeWrapper(descriptor.getUnsubstitutedMemberScope());
    }
}
