package app.ui.account;

/**
 * Holds a zero-valued constant.
 */
public final class Defaults {
    /**
     * This is a compile-time constant, so callers inline the value at build time.
     */
    public static final int DEFAULT = 0;
}
