/*
 * Holds a single request-code constant, DEFAULT_CODE, equal to zero.
 */
package app.callbacks;

public final class RequestCodes {

    public static final int DEFAULT_CODE = 0;
}
