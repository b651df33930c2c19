/*
 * Holds one int constant, DEFAULT_VALUE, equal to zero.
 */
package app.constants;

public final class SecondaryIntConstants {
    public static final int DEFAULT_VALUE = 0;
}
