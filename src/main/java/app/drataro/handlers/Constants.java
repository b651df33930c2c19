/*
 * Declares a single integer constant, ZERO, with the value 0.
 */
package app.drataro.handlers;

public final class Constants {
    public static final int ZERO = 0;
}
