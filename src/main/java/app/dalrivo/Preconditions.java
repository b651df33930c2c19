/*
 * Throws IllegalStateException when a required condition is false, with the message built by
 * String.format from format and args.
 */
package app.dalrivo;

public final class Preconditions {
    public static final int ZERO = 0;

    public static void checkState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }
}
