/*
 * Stateless Function1 singleton that casts its argument to ValueParameterDescriptor and returns
 * its a(); other argument types throw ClassCastException.
 */
package app.kotlin;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public final class ValueParameterSelector implements Function1 {
    public static final ValueParameterSelector INSTANCE = new ValueParameterSelector();

    @Override
    public final Object invoke(Object v) {
        return ((ValueParameterDescriptor) v).a();
    }
}
