/*
 * Holds a single int constant whose value is zero.
 */
package app.constants;

public final class PrimaryIntConstants {
    public static final int DEFAULT_VALUE = 0;
}
