/*
 * Holds three int result-code constants, all set to zero.
 */
package app.callbacks2;

public final class ReservedResultCodes {
    public static final int resultCodeOne = 0;
    public static final int resultCodeThree = 0;
    public static final int resultCodeTwo = 0;
}
