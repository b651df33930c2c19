/*
 * Function whose invoke never returns normally: if the helper call returns, throw null raises a
 * NullPointerException.
 */
package app.util.sequence;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ThrowOnInvoke implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ArraysKt___ArraysKt.p(value, null);
        throw null;
    }
}
