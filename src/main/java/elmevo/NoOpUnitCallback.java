/*
 * Typed no-argument callback that does nothing beyond returning Unit.INSTANCE.
 */
package elmevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
