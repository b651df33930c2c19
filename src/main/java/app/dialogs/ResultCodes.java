/*
 * Single int constant, set to zero, for a result code.
 */
package app.dialogs;

public final class ResultCodes {
    public static final int DEFAULT_RESULT = 0;
}
