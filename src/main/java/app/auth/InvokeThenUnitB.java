/*
 * Same behavior as InvokeThenUnitA: runs the wrapped action, ignores its result and returns Unit.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitB implements Function0<Unit> {
    public final Function0<Unit> $action;

    public InvokeThenUnitB(Function0<Unit> function0) {
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
