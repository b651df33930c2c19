/*
 * Single int constant, set to zero, for a request code.
 */
package app.dialogs;

public final class RequestCodes {
    public static final int DEFAULT_REQUEST = 0;
}
