package app.auth;

/**
 * Built once at class load; every caller shares this same instance.
 */
public final class SharedConfig {
    public static final f7.i config;

    static {
        f7.j_2 builder = new f7.j_2();
        builder.j = true;
        config = builder.a();
    }

    public static f7.i getConfig() {
        return config;
    }
}
