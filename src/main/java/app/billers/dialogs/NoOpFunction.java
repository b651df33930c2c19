/*
 * Kotlin function that casts its argument to Void and always returns Unit, doing nothing else.
 */
package app.billers.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        return Unit.INSTANCE;
    }
}
