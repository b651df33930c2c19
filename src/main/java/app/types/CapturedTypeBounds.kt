/*
 * Groups a type parameter descriptor with a lower and an upper bound KotlinType, all read-only.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

public class CapturedTypeBounds(
    public val typeParameter: TypeParameterDescriptor,
    public val lowerBound: KotlinType,
    public val upperBound: KotlinType
)
