/*
 * Holds one int constant, ZERO, equal to 0, the same value as DefaultFlagsA.
 */
package app.otp3;

public final class DefaultFlagsB {
   public static final int ZERO = 0;
}
