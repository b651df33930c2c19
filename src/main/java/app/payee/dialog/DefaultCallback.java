package app.payee.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-op callback that returns {@link Unit}. */
public final class DefaultCallback implements Function0<Unit> {
    /**
     * Has no side effects and returns Unit, so it fits wherever a Function0 is expected.
     */
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
