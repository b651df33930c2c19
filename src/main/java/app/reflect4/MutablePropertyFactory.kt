/*
 * Builds a mutable one-receiver property reference from owner class, name, signature and index,
 * then hands it to the supplied reflection factory.
 */
package app.reflect4

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

/**
 * The factory's result is returned as is, typed only as KMutableProperty1 with star projections.
 */
fun mutableProperty(
    ownerClass: Class<*>,
    name: String,
    genericSignature: String,
    index: Int,
    reflectionFactory: ReflectionFactory,
): KMutableProperty1<*, *> =
    reflectionFactory.mutableProperty1(
        MutablePropertyReference1Impl(
            ownerClass,
            name,
            genericSignature,
            index,
        ),
    )
