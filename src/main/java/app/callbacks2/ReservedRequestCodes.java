/*
 * Holds one int constant, requestCode, set to zero.
 */
package app.callbacks2;

public final class ReservedRequestCodes {

    public static final int requestCode = 0;
}
