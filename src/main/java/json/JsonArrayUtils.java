package json;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The property maps of field descriptors: a copy of the given entries that cannot be changed
 * afterwards, so later changes to the source map do not reach the descriptor.
 */
public final class JsonArrayUtils {
    private JsonArrayUtils() {
    }

    public static Map immutableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map wrap(Map map) {
        return immutableCopy(map);
    }

    public static Map asMap(Map map) {
        return immutableCopy(map);
    }

    public static Map copyOf(Map map) {
        return immutableCopy(map);
    }

    public static Map toMap(Map map) {
        return immutableCopy(map);
    }

    public static Map unmodifiableMap(Map map) {
        return immutableCopy(map);
    }
}
