/*
 * Function that ignores its argument and returns Unit.INSTANCE for every kind; both switch
 * branches give the same result.
 */
package app.drataro.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (kind) {
            case 0 -> Unit.INSTANCE;
            default -> Unit.INSTANCE;
        };
    }
}
