package app.config;

import java.util.Map;

import json.JsonArrayUtils;

/**
 * The property map of a field descriptor, taken as an unmodifiable copy; the encoders whose body
 * is missing keep only this step of building their descriptors.
 */
public final class ConfigRegistry {
    private ConfigRegistry() {
    }

    public static Map register(Map properties) {
        return JsonArrayUtils.immutableCopy(properties);
    }
}
