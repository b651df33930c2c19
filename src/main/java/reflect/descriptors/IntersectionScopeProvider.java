/*
 * Produces a TypeIntersectionScope over a type parameter's upper bounds. The scope's name joins a
 * fixed StringTable prefix with the result of descriptor.c() on the wrapped holder. The bounds
 * come from holder.parameter.getUpperBounds(), and both values go to
 * TypeIntersectionScope.Companion.a.
 */
package reflect.descriptors;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import StringLookup.StringTable;

public final class IntersectionScopeProvider implements Function0 {
    public final FetchMfaDataIContinuation typeParameter;

    public IntersectionScopeProvider(FetchMfaDataIContinuation fetchMfaDataIContinuation) {
        this.typeParameter = fetchMfaDataIContinuation;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder(StringTable.get(27330));
        FetchMfaDataIContinuation holder = this.typeParameter;
        String scopeName = builder.append(holder.descriptor.c()).toString();
        List<KotlinType> upperBounds = holder.parameter.getUpperBounds();
        TypeIntersectionScope.c.getClass();
        return TypeIntersectionScope.Companion.a(scopeName, upperBounds);
    }
}
