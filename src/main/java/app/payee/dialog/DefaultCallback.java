package app.payee.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-op callback that returns {@link Unit}. */
public final class DefaultCallback implements Function0 {
    /**
     * Has no side effects and returns Unit, so it fits wherever a Function0 is expected.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
