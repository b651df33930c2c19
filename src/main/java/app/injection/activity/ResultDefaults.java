package app.injection.activity;

/**
 * Holder for one constant; DEFAULT_RESULT is zero.
 */
public final class ResultDefaults {

    public static final int DEFAULT_RESULT = 0;   // 0x0
}
