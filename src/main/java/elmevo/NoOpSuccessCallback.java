/*
 * Callback that performs no work and just returns Unit.INSTANCE when invoked.
 */
package elmevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpSuccessCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
