package app.text;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * Supplier that returns CharDirectionality.b() each time it is invoked.
 */
public final class DirectionalityProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CharDirectionality.b();
    }
}
