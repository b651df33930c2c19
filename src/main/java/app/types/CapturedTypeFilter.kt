/*
 * Predicate telling whether an unwrapped type's constructor is a CapturedTypeConstructor; a null
 * argument throws NullPointerException from the assertion.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

public object CapturedTypeFilter : Function1<UnwrappedType?, Boolean> {
    override fun invoke(t: UnwrappedType?): Boolean {
        return t!!.constructor is CapturedTypeConstructor
    }
}
