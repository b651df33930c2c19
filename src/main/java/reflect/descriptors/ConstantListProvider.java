/*
 * Kotlin no-argument function that returns the list given at construction, the same instance on
 * every call.
 */
package reflect.descriptors;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConstantListProvider implements Function0 {
    public final List types;

    public ConstantListProvider(List list) {
        this.types = list;
    }

    @Override
    public final Object invoke() {
        return this.types;
    }
}
