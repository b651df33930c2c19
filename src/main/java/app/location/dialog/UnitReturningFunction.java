/*
 * No-op Function0 that returns Unit.INSTANCE; it can serve as a callback that does nothing.
 */
package app.location.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitReturningFunction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
