/*
 * One-argument Kotlin function that ignores its argument and returns Unit.
 */
package app.listeners3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidResultCallback implements Function1 {

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
