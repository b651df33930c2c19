/*
 * Holds a single int constant, ZERO, with the value 0.
 */
package app.ui.dashboard;

public final class ViewConstants {
    public static final int ZERO = 0;
}
