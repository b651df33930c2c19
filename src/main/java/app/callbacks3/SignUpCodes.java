/*
 * Holds two integer constants, both set to zero.
 */
package app.callbacks3;

public final class SignUpCodes {
    public static final int stepA = 0;
    public static final int stepB = 0;
}
