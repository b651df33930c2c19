/*
 * Refinement callback for a deserialized type alias. It passes the alias descriptor to the
 * refiner's d and hands back no refined value.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class TypeAliasRefineLambda implements Function1 {
    public final DeserializedTypeAliasDescriptor typeAlias;

    public TypeAliasRefineLambda(DeserializedTypeAliasDescriptor deserializedTypeAliasDescriptor) {
        this.typeAlias = deserializedTypeAliasDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) obj;
        KProperty[] kPropertyArr = AbstractTypeAliasDescriptor.j;
        kotlinTypeRefiner.d(this.typeAlias);
        // Null is the result for every input, and the cast above throws ClassCastException if the
        // argument is not a KotlinTypeRefiner.
        return null;
    }
}
