package app.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Built once at class load; every caller shares this same instance.
 */
public final class SharedConfig {
    public static final Gson config;
    /**
     * The same instance under the name most readers use.
     */
    public static final Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        // The shared instance mostly reads stored JSON, so it accepts lenient input.
        builder.setLenient();
        config = builder.create();
        gson = config;
    }

    public static Gson getConfig() {
        return config;
    }
}
