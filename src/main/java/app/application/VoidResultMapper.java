package app.application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Ignores result and returns a unit
public final class VoidResultMapper implements Function1<Void, Unit>
{
    @Override
    public Unit invoke(Void result)
    {
        // Returns the same Unit instance for any input, null included.
        return Unit.INSTANCE;
    }
}
