/*
 * Kotlin no-argument callback with no effect that returns the Unit singleton.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallbackB implements Function0<Unit> {
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
