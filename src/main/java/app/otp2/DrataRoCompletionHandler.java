/*
 * Callback that ignores its argument and returns Unit, so invoking it has no effect.
 */
package app.otp2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrataRoCompletionHandler implements Function1<Void, Unit> {
    @Override
    public final Unit invoke(Void aVoid) {
        return Unit.INSTANCE;
    }
}
