/*
 * Zero-argument function that returns m.getValue() on the wrapped destructuring-declaration
 * parameter, cast to List. A value that is not a List throws ClassCastException, and a null value
 * passes through the cast unchanged.
 */
package reflect.descriptors;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

public final class DestructuringParamsProvider implements Function0 {
    public final ValueParameterDescriptorImpl.WithDestructuringDeclaration parameter;

    public DestructuringParamsProvider(ValueParameterDescriptorImpl.WithDestructuringDeclaration withDestructuringDeclaration) {
        this.parameter = withDestructuringDeclaration;
    }

    @Override
    public final Object invoke() {
        int i = ValueParameterDescriptorImpl.WithDestructuringDeclaration.n;
        return (List) this.parameter.m.getValue();
    }
}
