/*
 * Creates a new LazyClassReceiverParameterDescriptor for the wrapped class descriptor on each
 * call. Repeated calls return distinct objects, so comparing results by identity only works if the
 * caller keeps one.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyClassReceiverParameterDescriptor;

public final class ReceiverParameterProvider implements Function0 {
    public final AbstractClassDescriptor descriptor;

    public ReceiverParameterProvider(AbstractClassDescriptor abstractClassDescriptor) {
        this.descriptor = abstractClassDescriptor;
    }

    @Override
    public final Object invoke() {
        return new LazyClassReceiverParameterDescriptor(this.descriptor);
    }
}
