/*
 * Holds one int constant, DEFAULT_MODE, fixed at zero.
 */
package app.checkbook.details;

public final class CheckbookConstants {
    public static final int DEFAULT_MODE = 0;
}
