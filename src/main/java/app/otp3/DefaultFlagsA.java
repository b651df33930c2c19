/*
 * Holds one int constant, ZERO, whose value is 0.
 */
package app.otp3;

public final class DefaultFlagsA {
   public static final int ZERO = 0;
}
