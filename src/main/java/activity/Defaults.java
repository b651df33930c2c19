/*
 * Holds one integer constant whose value is zero.
 */
package activity;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
