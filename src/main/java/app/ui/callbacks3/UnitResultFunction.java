package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function that ignores its argument and returns {@link Unit}. */
public final class UnitResultFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument, including null, yields Unit and is never read.
        return Unit.INSTANCE;
    }
}
