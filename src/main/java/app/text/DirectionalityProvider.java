package app.text;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * Supplier that maps each directionality value to its CharDirectionality each time it is invoked.
 */
public final class DirectionalityProvider implements Function0 {
    @Override
    public final Object invoke() {
        Map<Integer, CharDirectionality> byValue = new LinkedHashMap<>();
        for (CharDirectionality directionality : CharDirectionality.values()) {
            byValue.put(directionality.getValue(), directionality);
        }
        return byValue;
    }
}
