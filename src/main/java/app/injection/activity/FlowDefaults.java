/*
 * Holds a single integer default code, set to zero.
 */
package app.injection.activity;

public final class FlowDefaults {

    public static final int DEFAULT_CODE = 0;   // 0x0
}
