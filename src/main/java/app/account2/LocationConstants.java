/*
 * Holds one integer constant, DEFAULT_MODE, equal to zero.
 */
package app.account2;

public final class LocationConstants {
    public static final int DEFAULT_MODE = 0;
}
